/*
 * Builds the footer binding from an inflated view tree. mapBindings walks the tree once and places
 * the root, the included nutrition layout's binding and every view with a listed id into a 32-slot
 * array; the private constructor then hands those slots to the parent's fields. The layout sets no
 * values on its own views, so rebinding keeps only a dirty-flag word and passes the real work to
 * nutritionAnalysis. The methods handling invalidation, pending checks, lifecycle and execution
 * each forward to that included binding. Reads and writes of the flag word happen inside
 * synchronized(this) blocks.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FooterPersonOrderDetailBindingImpl extends FooterPersonOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots: slot 0 is the root, slot 1 is the included binding, and slots 2 to
        // 31 hold the thirty ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view in slot 0, the root, and its binding goes to slot 1.
        // The name and resource id identify which layout that nested binding is built from.
        sIncludes.setIncludes(0, 
            new String[] {"layout_nutrition_total"},
            new int[] {1},
            new int[] {com.galnovex.trip.R.layout.layout_nutrition_total});
        // Maps each view id to its array slot; mapBindings consults this map while walking the
        // tree. If a listed id is absent from the inflated tree, its slot stays null, and so does
        // the matching parent field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_total, 2);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_amount, 3);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_money, 4);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_bill_amount, 5);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_bill_amount, 6);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_pack_amount, 7);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_discount_amount, 8);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_discount_name, 9);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_discount_amount, 10);
        // Example: ll_actual_amount goes to slot 11. The constructor casts slot 11 to
        // AutoLinearLayout and passes it as the first view argument, so it becomes llActualAmount.
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_actual_amount, 11);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_pay_money, 12);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_actual_amount, 13);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_address, 14);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_address, 15);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_user_name, 16);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_name, 17);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_user_phone, 18);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_phone, 19);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_remark, 20);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_order_num, 21);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_running_order_num, 22);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_running_order_num, 23);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_payment, 24);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_payment, 25);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_pay_time, 26);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_pay_time, 27);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_payment_time, 28);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_payment_time, 29);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_finish_time, 30);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_finish_time, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 32 matches the sIncludes size and is one more than the highest slot used, 31 for
     * tv_finish_time.
     */
    public FooterPersonOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor is private, so the slot array only ever comes from mapBindings. Each
     * bindings[i] is cast to the parameter type it fills, so a view whose class no longer matches
     * fails here with a ClassCastException.
     */
    private FooterPersonOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is nutritionAnalysis, which
        // is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zhy.autolayout.AutoLinearLayout) bindings[11]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[26]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[24]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[28]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[22]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[16]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[18]
            , (com.galnovex.trip.databinding.LayoutNutritionTotalBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        // The parent has no field for slot 0, the root LinearLayout, so this subclass keeps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this view, so the view's tag property
        // is left empty.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebind requests raised by
        // nutritionAnalysis are routed through here.
        setContainedBinding(this.nutritionAnalysis);
        // Stores this binding on the root view, so the view can later be mapped back to it, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // This call must come last, after every field is set, because it calls into
        // nutritionAnalysis. It also narrows the flag word from all bits set to 0x2 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone instead of OR-ing, then invalidates the included binding
     * before one rebind request covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        nutritionAnalysis.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any flag set or the included binding still has work
     * pending. The own check runs first, under the lock; the child check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nutritionAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and any value, stores neither, and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on after the base class records it, so the included layout observes the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nutritionAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed local field changes. Id 0 is the only registered
     * slot, nutritionAnalysis; any other id returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNutritionAnalysis((com.galnovex.trip.databinding.LayoutNutritionTotalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (fieldId 0) sets bit 0x1 and returns true, and returning true is
     * what makes the base class request a rebind. Other field ids are ignored and return false.
     */
    private boolean onChangeNutritionAnalysis(com.galnovex.trip.databinding.LayoutNutritionTotalBinding NutritionAnalysis, int fieldId) {
        // 0 is the "all fields" id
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
        // The flags are cleared inside the lock before the pass runs. A change that arrives
        // afterwards sets a fresh flag and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done is flushing the included binding's pending updates; nothing is set on
        // this layout's own views.
        executeBindingsOn(nutritionAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nutritionAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
}
