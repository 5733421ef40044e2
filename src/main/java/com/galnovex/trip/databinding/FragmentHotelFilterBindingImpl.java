/*
 * Gathers the fifteen id-tagged views of the hotel filter screen and passes them to the binding
 * base class: a search button, a locate icon, a form container, a TabLayout and eleven TextViews.
 * The layout binds no data, so beyond construction the class only keeps a dirty flag. The
 * constructor sets that flag through invalidateAll, and executeBindings clears it.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class FragmentHotelFilterBindingImpl extends FragmentHotelFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take indexes 1 to 15 here. The casts in the private constructor read the same
        // indexes, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.iv_locate_now, 2);
        sViewsWithIds.put(R.id.ll_application_form, 3);
        sViewsWithIds.put(R.id.tab_on_business, 4);
        sViewsWithIds.put(R.id.tv_agent_flag, 5);
        sViewsWithIds.put(R.id.tv_application_form, 6);
        sViewsWithIds.put(R.id.tv_check_in_date, 7);
        sViewsWithIds.put(R.id.tv_check_in_week, 8);
        sViewsWithIds.put(R.id.tv_check_out_date, 9);
        sViewsWithIds.put(R.id.tv_check_out_week, 10);
        sViewsWithIds.put(R.id.tv_detail_address, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.tv_hotel_city, 13);
        sViewsWithIds.put(R.id.tv_hotel_notification, 14);
        sViewsWithIds.put(R.id.tv_search_keyword, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentHotelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at index 0 plus fifteen children; a smaller size would leave no slot for
        // the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHotelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in index order. TextViews start at index 5, so index 13, tv_hotel_city,
        // arrives as the ninth TextView argument: 13 minus 5 plus 1 gives 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's mapping tag is no longer needed once mapBindings has run. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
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
        // Taking and zeroing the flags under the lock pairs with invalidateAll. A rebind requested
        // later sets the flag again, and hasPendingBindings reports it.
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
