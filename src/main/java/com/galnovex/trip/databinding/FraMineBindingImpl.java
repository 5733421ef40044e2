/*
 * Concrete binding for fra_mine that finds its views once by id and hands them to the abstract
 * parent. A static table maps each view id to a slot in the array that mapBindings builds, and the
 * private constructor casts each slot to the parent's field type. No variables or observed fields
 * are handled, so setVariable, onFieldChange and executeBindings change no views. The dirty flag
 * only records whether a pass is pending between invalidateAll and executeBindings.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class FraMineBindingImpl extends FraMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is taken by the root. The 25 ids plus the root give the
        // array size of 26 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_user, 1);
        sViewsWithIds.put(R.id.iv_user_portrait, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_company, 4);
        sViewsWithIds.put(R.id.tv_setting, 5);
        sViewsWithIds.put(R.id.ll_balance, 6);
        sViewsWithIds.put(R.id.ll_meal_subsidy, 7);
        sViewsWithIds.put(R.id.tv_meal_supplement_balance, 8);
        sViewsWithIds.put(R.id.ll_coupon, 9);
        sViewsWithIds.put(R.id.tv_coupon_amount, 10);
        sViewsWithIds.put(R.id.tv_code, 11);
        sViewsWithIds.put(R.id.tv_dwsp, 12);
        sViewsWithIds.put(R.id.tv_wdsp, 13);
        sViewsWithIds.put(R.id.tv_zhgl, 14);
        sViewsWithIds.put(R.id.tv_fkgl, 15);
        sViewsWithIds.put(R.id.tv_all_order, 16);
        sViewsWithIds.put(R.id.tv_wait_to_pay, 17);
        sViewsWithIds.put(R.id.tv_order_unused, 18);
        sViewsWithIds.put(R.id.tv_order_completed, 19);
        sViewsWithIds.put(R.id.form_wdcb, 20);
        sViewsWithIds.put(R.id.form_cylk, 21);
        sViewsWithIds.put(R.id.form_customer_service, 22);
        sViewsWithIds.put(R.id.form_wdxx, 23);
        sViewsWithIds.put(R.id.form_user_protocol, 24);
        sViewsWithIds.put(R.id.form_privacy_policy, 25);
    }

    public FraMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before super() runs, which is why it is built in this call and
        // handed to the private constructor. mapBindings walks the tree under root only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FraMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // formCustomerService is the second view parameter and comes from slot 22, because the
        // table maps R.id.form_customer_service to 22.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zendero.framework.library.view.FormTableView) bindings[22]
            , (com.zendero.framework.library.view.FormTableView) bindings[21]
            , (com.zendero.framework.library.view.FormTableView) bindings[25]
            , (com.zendero.framework.library.view.FormTableView) bindings[24]
            , (com.zendero.framework.library.view.FormTableView) bindings[20]
            , (com.zendero.framework.library.view.FormTableView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that let mapBindings find the root, then setRootTag links this binding to
        // the root view.
        this.llContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x1L is the only value this class writes
                // here apart from 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when writing
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings returns false until the
        // next invalidateAll. Before the constructor's invalidateAll the flags hold every bit set,
        // which also counts as pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
