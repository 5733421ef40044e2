/*
 * Binds the order detail layout. Views are looked up once into a 24-slot array: slot 0 is kept as
 * mboundView0, and slots 1 to 23 are handed to the superclass as typed fields. No binding
 * variables or observed fields exist, so setVariable returns true for any id and onFieldChange
 * reports no change. executeBindings only clears the dirty flags. invalidateAll sets one flag and
 * requests a rebind, which hasPendingBindings reports until executeBindings runs.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class ActOrderPersonDetailBindingImpl extends ActOrderPersonDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and the slot numbers must match the
        // casts in the private constructor; e.g. ll_qr_code goes to slot 6 and is cast to
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_order_tv_state, 1);
        sViewsWithIds.put(R.id.iv_arrow_right, 2);
        sViewsWithIds.put(R.id.ll_apply_refund, 3);
        sViewsWithIds.put(R.id.ll_book_time, 4);
        sViewsWithIds.put(R.id.ll_distribution_time, 5);
        sViewsWithIds.put(R.id.ll_qr_code, 6);
        sViewsWithIds.put(R.id.ll_state_evaluate, 7);
        sViewsWithIds.put(R.id.ll_state_refund, 8);
        sViewsWithIds.put(R.id.ll_state_unpay, 9);
        sViewsWithIds.put(R.id.ll_whole_content, 10);
        sViewsWithIds.put(R.id.rv_food_list, 11);
        sViewsWithIds.put(R.id.tv_apply_refund, 12);
        sViewsWithIds.put(R.id.tv_book, 13);
        sViewsWithIds.put(R.id.tv_book_time, 14);
        sViewsWithIds.put(R.id.tv_cancel_order, 15);
        sViewsWithIds.put(R.id.tv_come_again, 16);
        sViewsWithIds.put(R.id.tv_count_down, 17);
        sViewsWithIds.put(R.id.tv_distribution_time, 18);
        sViewsWithIds.put(R.id.tv_evaluate, 19);
        sViewsWithIds.put(R.id.tv_refound_detail, 20);
        sViewsWithIds.put(R.id.tv_take_meal_type, 21);
        sViewsWithIds.put(R.id.tv_to_pay, 22);
        sViewsWithIds.put(R.id.tv_window, 23);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActOrderPersonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is one more than the highest slot, 23, so slot 0 fits beside the id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActOrderPersonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the slot order of the
        // static block, and a mismatch would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag is cleared here, and setRootTag then stores this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings, so a flag set here is not lost while the flags are being
        // read and reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, since the layout has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock; with no expressions bound, no view is written
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
