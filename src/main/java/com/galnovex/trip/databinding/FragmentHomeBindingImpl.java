/*
 * Binds the home screen: a scrolling root holds a LinearLayout that includes the icon-list layout,
 * plus thirteen views found by id, among them the banner, search view, two car recommendation
 * rows, the application-form module and the hotel tab bar and pager. The constructor maps the view
 * tree into a 16-slot array, passes the typed views up to FragmentHomeBinding and registers the
 * included binding as a child. A flag word guarded by this object records pending work.
 * invalidateAll and child changes set bits in it, and executeBindings clears them and rebinds the
 * child.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root scroll view, 1 the inner LinearLayout, 2 the included
        // layout, and 3 to 15 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 includes item_home_icon_list, and that include's binding is stored in
        // slot 2 of the same array.
        sIncludes.setIncludes(1, 
            new String[] {"item_home_icon_list"},
            new int[] {2},
            new int[] {com.galnovex.trip.R.layout.item_home_icon_list});
        // Maps each view id to its slot; for example R.id.home_top_banner lands in slot 3, which
        // the constructor casts to Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnovex.trip.R.id.home_top_banner, 3);
        sViewsWithIds.put(com.galnovex.trip.R.id.iv_banner_place_holder, 4);
        sViewsWithIds.put(com.galnovex.trip.R.id.home_search_view, 5);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_recommended_use_car, 6);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_car_recommended_1, 7);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_car_recommended_des_1, 8);
        sViewsWithIds.put(com.galnovex.trip.R.id.iv_car_recommend_1, 9);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_car_recommended_2, 10);
        sViewsWithIds.put(com.galnovex.trip.R.id.tv_car_recommended_des_2, 11);
        sViewsWithIds.put(com.galnovex.trip.R.id.iv_car_recommend_2, 12);
        sViewsWithIds.put(com.galnovex.trip.R.id.application_form_module, 13);
        sViewsWithIds.put(com.galnovex.trip.R.id.tab_home_hotel, 14);
        sViewsWithIds.put(com.galnovex.trip.R.id.vp_home_hotel, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 16 entries, matching the
        // slot count above, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included icon-list binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galnovex.trip.ui.home.ApplicationModuleView) bindings[13]
            , (com.galnovex.trip.widgets.HomeSearchView) bindings[5]
            , (com.youth.banner.Banner) bindings[3]
            , (com.galnovex.trip.databinding.ItemHomeIconListBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Registers the included binding as a child so its changes reach onFieldChange and it is
        // rebound with this one.
        setContainedBinding(this.iconListModule);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidate bit; flag 0 is left for changes reported
                // by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its state is not tracked by this object's
        // flags.
        iconListModule.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value before the first rebind, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // also waits for the child.
        if (iconListModule.hasPendingBindings()) {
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
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        iconListModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included icon-list binding; any other id reports no change.
                return onChangeIconListModule((com.galnovex.trip.databinding.ItemHomeIconListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconListModule(com.galnovex.trip.databinding.ItemHomeIconListBinding IconListModule, int fieldId) {
        // Only fieldId 0, the whole-object change, sets flag 0; other field ids from the child
        // return false and schedule nothing.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes arriving during the rebind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding only delegates to the included binding; nothing else is evaluated here.
        executeBindingsOn(iconListModule);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconListModule
        flag 1 (0x2L): null
    flag mapping end*/
}
