/*
 * Binds the hotel search screen: a scrolling root holds a LinearLayout that includes the
 * cp_search_view layout, plus twelve views found by id, such as the HotelSearchView sections and
 * two RecyclerViews. The constructor maps the tree into a 15-slot array, passes typed views to
 * FragmentHotelSearchBinding and registers the included search-view binding as a child. Dirty bits
 * guarded by this object record pending work. invalidateAll and child changes set them, and
 * executeBindings clears them and rebinds the child.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHotelSearchBindingImpl extends FragmentHotelSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root scroll view, 1 the inner LinearLayout, 2 the included
        // search view, and 3 to 14 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 includes cp_search_view, whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cp_search_view"},
            new int[] {2},
            new int[] {com.galnovex.trip.R.layout.cp_search_view});
        // Maps view ids to slots; for example R.id.hotel_search_brand goes to slot 9, which the
        // constructor casts to HotelSearchView and passes as hotelSearchBrand.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_keyword_search, 3);
        sViewsWithIds.put(com.galnovex.trip.R.id.ll_latest_search, 4);
        sViewsWithIds.put(com.galnovex.trip.R.id.history_hotel_clear, 5);
        sViewsWithIds.put(com.galnovex.trip.R.id.rv_latest_hotel_search, 6);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_history, 7);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_organization, 8);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_brand, 9);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_business, 10);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_district, 11);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_station, 12);
        sViewsWithIds.put(com.galnovex.trip.R.id.hotel_search_subway, 13);
        sViewsWithIds.put(com.galnovex.trip.R.id.rv_search_result, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHotelSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 entries, matching the slot count, from the tree under
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, id 0, which is the included search-view
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[9]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[10]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[11]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[7]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[8]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[12]
            , (com.galnovex.trip.ui.home.HotelSearchView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.galnovex.trip.databinding.CpSearchViewBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the included binding a child, so its changes arrive in onFieldChange and it is
        // rebound with this one.
        setContainedBinding(this.searchView);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Sets the dirty bits and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidate bit; flag 0 is set only by child changes.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        searchView.invalidateAll();
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value a new instance starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included search view still has some, even if this
        // object's flags are clear.
        if (searchView.hasPendingBindings()) {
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
        // Passed to the included binding so that both bindings use the same lifecycle owner.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included search view; other ids fall through and return
                // false.
                return onChangeSearchView((com.galnovex.trip.databinding.CpSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(com.galnovex.trip.databinding.CpSearchViewBinding SearchView, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets flag 0 and requests a rebind; other
        // ids return false.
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
            // Snapshot and reset under the lock, so a change during the rebind sets new bits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the included binding's pending bindings.
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): null
    flag mapping end*/
}
