/*
 * Builds the dish-evaluate binding from a view tree. mapBindings walks the tree once and fills a
 * 33-slot array with the root NestedScrollView, a LinearLayout in slot 1, the add-dish binding and
 * thirty views found by id; the private constructor then casts each slot into a parent field.
 * Nothing is set on this layout's own views. A dirty-flag word records invalidation and changes of
 * the included binding, and the rebind, lifecycle and pending checks are passed down to addDish.
 * The flag word is only touched inside synchronized(this).
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraMenuDishEvaluateBindingImpl extends FraMenuDishEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots: slot 0 is the scroll view root, slot 1 is the LinearLayout holding
        // the include, slot 2 is the add-dish binding, and slots 3 to 32 hold the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include's parent is slot 1, not the root, so slot 1 must be tracked as well. The
        // binding built from layout_add_dish goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_dish"},
            new int[] {2},
            new int[] {com.galnovex.trip.R.layout.layout_add_dish});
        // The slot number given to each id fixes which constructor argument that view becomes. An
        // id missing from the inflated tree leaves its slot and field null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_content, 3);
        sViewsWithIds.put(com.galnovex.trip.R.id.iv_food, 4);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_food_name, 5);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_food_price, 6);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_limit, 7);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_at_least, 8);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_spec, 9);
        sViewsWithIds.put(com.galnovex.trip.R.id.rg_check_spec, 10);
        // Example: tv_spec_0 goes to slot 11. The constructor casts slot 11 to RadioButton and
        // passes it where the parent expects tvSpec0.
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_spec_0, 11);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_spec_1, 12);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_spec_2, 13);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_spec_3, 14);
        sViewsWithIds.put(com.galnovex.trip.R.id.cl_supplement_facts, 15);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_calorie, 16);
        sViewsWithIds.put(com.galnovex.trip.R.id.title_protein, 17);
        sViewsWithIds.put(com.galnovex.trip.R.id.title_fat, 18);
        sViewsWithIds.put(com.galnovex.trip.R.id.title_carbohydrate, 19);
        sViewsWithIds.put(com.galnovex.trip.R.id.title_dietary_fiber, 20);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_protein, 21);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_fat, 22);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_carbohydrate, 23);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_dietary_fiber, 24);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_food_evaluate, 25);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_evaluate, 26);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_evaluate, 27);
        sViewsWithIds.put(com.galnovex.trip.R.id.iv_like, 28);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_like_num, 29);
        sViewsWithIds.put(com.galnovex.trip.R.id.iv_dislike, 30);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_dislike_num, 31);
        sViewsWithIds.put(com.galnovex.trip.R.id.all_evaluate, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The size 33 matches the sIncludes size and is one past the highest slot, 32, used for
     * all_evaluate.
     */
    public FraMenuDishEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view's class in the layout; a mismatch fails here with a
     * ClassCastException instead of later, during use.
     */
    private FraMenuDishEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, addDish, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galnovex.trip.databinding.LayoutAddDishBinding) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (com.zendero.framework.library.widgets.RoundCornersImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            );
        // The parent has no fields for slots 0 and 1, so this subclass holds them. Their tags,
        // used by mapBindings to find them, are cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links addDish to this binding so that rebind requests from the included layout go
        // through here.
        setContainedBinding(this.addDish);
        setRootTag(root);
        // Must follow setContainedBinding and the field assignments, because it calls
        // addDish.invalidateAll. It also replaces the all-ones starting flags with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing, then invalidates addDish before a single
     * rebind request covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        addDish.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when addDish still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addDish.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes any id and any value, stores nothing, and returns true for all ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * After the base class records the owner, addDish is given the same one, so both bindings
     * follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addDish.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is addDish. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddDish((com.galnovex.trip.databinding.LayoutAddDishBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notice (fieldId 0) sets bit 0x1 and returns true, which makes the base class
     * schedule a rebind. Finer-grained field ids return false and are not tracked.
     */
    private boolean onChangeAddDish(com.galnovex.trip.databinding.LayoutAddDishBinding AddDish, int fieldId) {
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
        // The flags are cleared under the lock before the pass runs, so a change during the pass
        // sets a new flag for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is flushing addDish's own pending bindings.
        executeBindingsOn(addDish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addDish
        flag 1 (0x2L): null
    flag mapping end*/
}
