/*
 * Concrete binding for fragment_airport_search that finds its views once by id and passes them to
 * the abstract parent. A static table maps each id to a slot in the array that mapBindings fills,
 * and the private constructor casts the slots in the parent's parameter order. It keeps the root
 * in a private field because the parent declares none for it. No variables or observed fields are
 * handled, so a binding pass only clears the dirty flag.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class FragmentAirportSearchBindingImpl extends FragmentAirportSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the 17 ids occupy slots 1 to 17 and mapBindings is asked
        // for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_search_bottom, 1);
        sViewsWithIds.put(R.id.tv_airport_notification, 2);
        sViewsWithIds.put(R.id.tab_to_from, 3);
        sViewsWithIds.put(R.id.ll_option, 4);
        sViewsWithIds.put(R.id.ll_application_form, 5);
        sViewsWithIds.put(R.id.tv_application_form, 6);
        sViewsWithIds.put(R.id.tv_agent_flag, 7);
        sViewsWithIds.put(R.id.tv_origin_airport, 8);
        sViewsWithIds.put(R.id.switch_origin_and_destination, 9);
        sViewsWithIds.put(R.id.tv_destination, 10);
        sViewsWithIds.put(R.id.tv_start_date, 11);
        sViewsWithIds.put(R.id.tv_end_date, 12);
        sViewsWithIds.put(R.id.tv_ticket_class, 13);
        sViewsWithIds.put(R.id.tab_on_business, 14);
        sViewsWithIds.put(R.id.ll_business_class, 15);
        sViewsWithIds.put(R.id.tv_business_class, 16);
        sViewsWithIds.put(R.id.btn_search, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAirportSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before super() runs, so it is computed here and passed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAirportSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnSearch
        // comes first yet reads slot 17, because the table maps R.id.btn_search to 17.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root, which is kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, then setRootTag links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only nonzero value this class writes, and any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
