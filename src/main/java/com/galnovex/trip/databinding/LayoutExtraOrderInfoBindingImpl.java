/*
 * Binds the extra order information layout: it finds 17 views with ids, passes them to the parent
 * in slot order and keeps the root view. The 17 views are image views, three EditTexts, seven
 * LinearLayouts and four TextViews. The order of steps is to map the tree, cast and store each
 * slot, clear the root tag, record the binding on the root, and finally mark it dirty with a
 * rebind request. It has no variables or observed fields, so rebind passes only reset the dirty
 * state.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class LayoutExtraOrderInfoBindingImpl extends LayoutExtraOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are put in alphabetical order, giving slots 1 to 17; the cast list in the
        // private constructor follows the same numbering.
        sViewsWithIds.put(R.id.arrow_food_drawer_info, 1);
        sViewsWithIds.put(R.id.et_receiver_name, 2);
        sViewsWithIds.put(R.id.et_receiver_phone, 3);
        sViewsWithIds.put(R.id.et_shipping_address, 4);
        sViewsWithIds.put(R.id.iv_address_list, 5);
        sViewsWithIds.put(R.id.iv_arrow_right, 6);
        sViewsWithIds.put(R.id.ll_delivery_address, 7);
        sViewsWithIds.put(R.id.ll_delivery_time, 8);
        sViewsWithIds.put(R.id.ll_food_drawer_info, 9);
        sViewsWithIds.put(R.id.ll_self_take_point, 10);
        sViewsWithIds.put(R.id.ll_take_time, 11);
        sViewsWithIds.put(R.id.ll_user_name, 12);
        sViewsWithIds.put(R.id.ll_user_phone, 13);
        sViewsWithIds.put(R.id.tv_delivery_time, 14);
        sViewsWithIds.put(R.id.tv_food_drawer_info, 15);
        sViewsWithIds.put(R.id.tv_self_take_point, 16);
        sViewsWithIds.put(R.id.tv_take_time, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutExtraOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus the 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutExtraOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 6 are cast to AppCompatImageView, 2 to 4 to EditText, 7 to 13 to
        // LinearLayout and 14 to 17 to TextView. If a layout view had another type, the cast would
        // throw ClassCastException here during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, because the flags are only cleared in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed; the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are read and no view is changed; only the reset matters to
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
