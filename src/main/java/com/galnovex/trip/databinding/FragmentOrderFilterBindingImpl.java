/*
 * Builds the order filter binding from an inflated layout. The public constructor has mapBindings
 * walk the view tree into a 19-slot array keyed by the id table. The private constructor hands
 * those slots to the superclass in its alphabetical parameter order. No variables or expressions
 * exist, so the dirty flag only records a requested rebind, and executeBindings just clears it.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class FragmentOrderFilterBindingImpl extends FragmentOrderFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are put here, 1 to 18; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_order_all, 1);
        sViewsWithIds.put(R.id.rb_air_ticket, 2);
        sViewsWithIds.put(R.id.rb_train_ticket, 3);
        sViewsWithIds.put(R.id.rb_taxi_ticket, 4);
        sViewsWithIds.put(R.id.rb_hotel_order, 5);
        sViewsWithIds.put(R.id.rb_dine_in_order, 6);
        sViewsWithIds.put(R.id.rb_booking_order, 7);
        sViewsWithIds.put(R.id.rb_third_order, 8);
        sViewsWithIds.put(R.id.rb_order_status_all, 9);
        sViewsWithIds.put(R.id.rb_wait_to_pay, 10);
        sViewsWithIds.put(R.id.rb_unused, 11);
        sViewsWithIds.put(R.id.rb_have_completed, 12);
        sViewsWithIds.put(R.id.rb_unlimited, 13);
        sViewsWithIds.put(R.id.rb_last_7_days, 14);
        sViewsWithIds.put(R.id.rb_last_30_days, 15);
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.tv_filter_reset, 17);
        sViewsWithIds.put(R.id.tv_filter_confirm, 18);
    }

    public FragmentOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because the arguments match the superclass parameters. For example,
        // guideLine is slot 16 and llRoot is slot 0, while rbAirTicket, third in the list, is slot
        // 2 because rb_air_ticket was put at 2. Changing the id table without these indices would
        // hand the wrong views to the fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // found from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of ORing, since the field starts as all ones before the
                // constructor calls this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a request arriving during binding sets fresh bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
