/*
 * Concrete binding for act_order_confirm. It maps the inflated view tree into 17 slots, passes
 * them to the base constructor, and tracks pending work in a dirty-flag bitmask. No variables are
 * bound here, so the flags cover only the two included bindings and a full invalidation, and
 * executeBindings just forwards to those included bindings. Construction ends with invalidateAll,
 * which schedules the first binding pass.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class ActOrderConfirmBindingImpl extends ActOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are laid out as follows: 0 is the root, 1 is the container holding the
        // includes, 2 and 3 are the included bindings, and 4 to 16 are the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes sit inside slot 1: layout_extra_order_info fills slot 2 and
        // footer_order_confirm fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_extra_order_info", "footer_order_confirm"},
            new int[] {2, 3},
            new int[] {R.layout.layout_extra_order_info,
                R.layout.footer_order_confirm});
        // Maps each view id to its slot so mapBindings can place the view in the array; the
        // constructor reads back the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_batch_book, 5);
        sViewsWithIds.put(R.id.ll_book_time, 6);
        sViewsWithIds.put(R.id.tv_book_time, 7);
        sViewsWithIds.put(R.id.ll_state_unpay, 8);
        sViewsWithIds.put(R.id.rg_distribution_type, 9);
        sViewsWithIds.put(R.id.rb_dine_in, 10);
        sViewsWithIds.put(R.id.rb_takeself, 11);
        sViewsWithIds.put(R.id.rb_distribution, 12);
        sViewsWithIds.put(R.id.rb_food_drawer, 13);
        sViewsWithIds.put(R.id.rv_food_list, 14);
        sViewsWithIds.put(R.id.ll_confirm, 15);
        sViewsWithIds.put(R.id.tv_pay, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 17-entry array using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two included bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.galnovex.trip.databinding.LayoutExtraOrderInfoBinding) bindings[2]
            , (com.galnovex.trip.databinding.FooterOrderConfirmBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Registers each included binding as contained, so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.extraOrderInfo);
        setContainedBinding(this.footer);
        // Clears the tags the mapping step used to find these views.
        this.llWholeContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x4 flag, invalidates both included bindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        extraOrderInfo.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of its own flags is set or either included binding has pending
     * work, returning at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraOrderInfo.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; true is returned for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        extraOrderInfo.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is extraOrderInfo and field 1 is footer; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtraOrderInfo((com.galnovex.trip.databinding.LayoutExtraOrderInfoBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.galnovex.trip.databinding.FooterOrderConfirmBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all fields (id 0) sets 0x1 and reports a change, and onChangeFooter does
     * the same with 0x2; other field ids are ignored.
     */
    private boolean onChangeExtraOrderInfo(com.galnovex.trip.databinding.LayoutExtraOrderInfoBinding ExtraOrderInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.galnovex.trip.databinding.FooterOrderConfirmBinding Footer, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one synchronized block, so a change arriving during the
        // pass sets fresh flags for the next one. The copied value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(extraOrderInfo);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraOrderInfo
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
}
