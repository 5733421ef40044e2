/*
 * Declares no variables of its own; its work is to keep the included nutrition-total binding in
 * step with this one. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * nutritionTotal. executeBindings clears the dirty flags and then runs the nested binding's
 * pending work. A change reported by the nested binding as local field 0 sets bit 0x1, which leads
 * to a rebind of this binding.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class FooterOrderConfirmBindingImpl extends FooterOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has one entry, for the root at index 0: the child in slot 1 is an instance of
        // layout_nutrition_total, and 8 matches the number of binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nutrition_total"},
            new int[] {1},
            new int[] {R.layout.layout_nutrition_total});
        // Slots 2 to 7 hold views found by id; slot 0 is the root and slot 1 the included layout's
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.ll_discount_coupon, 4);
        sViewsWithIds.put(R.id.tv_ticket_amount, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting with every bit set makes the binding count as pending until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public FooterOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FooterOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, nutritionTotal, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.galnovex.trip.databinding.LayoutNutritionTotalBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of nutritionTotal, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.nutritionTotal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates nutritionTotal below, so both are redrawn in the next pass.
                mDirtyFlags = 0x2L;
        }
        nutritionTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a single check covers
        // both.
        if (nutritionTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so LiveData observed by the nested binding follows the same
        // lifecycle.
        nutritionTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNutritionTotal((com.galnovex.trip.databinding.LayoutNutritionTotalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false, and no rebind is
     * scheduled.
     */
    private boolean onChangeNutritionTotal(com.galnovex.trip.databinding.LayoutNutritionTotalBinding NutritionTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock; the nested binding's pending bindings are
        // then run even when no bit was set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(nutritionTotal);
    }
    /* flag mapping
        flag 0 (0x1L): nutritionTotal
        flag 1 (0x2L): null
    flag mapping end*/
}
