/*
 * Binds the booking-date layout by collecting its views once, through a static table of view ids
 * and array slots, and handing them to the superclass fields. It then wires the three date rows to
 * click callbacks that forward each click to the bound BookingDateView. All binding state sits in
 * mDirtyFlags, a bitmask read and written while synchronized on this: setRoot sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears both. Listeners are attached only
 * on a pass that sees 0x2, and the constructor guarantees that pass by calling invalidateAll last.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;
import com.galnovex.trip.generated.callback.OnClickListener;

/**
 * Passes itself, with ids 1 to 3, into three OnClickListener objects, and those clicks come back
 * through _internalCallbackOnClick with the same id.
 */
public class ViewBookingDateBindingImpl extends ViewBookingDateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Fills slots 4 to 14 of the bindings array; slots 0 to 3 (root and the three date rows)
        // have no entry here and are still read from bindings[0] to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_booking_date, 4);
        sViewsWithIds.put(R.id.tv_date_1, 5);
        sViewsWithIds.put(R.id.tv_week_1, 6);
        sViewsWithIds.put(R.id.tv_date_2, 7);
        sViewsWithIds.put(R.id.tv_week_2, 8);
        sViewsWithIds.put(R.id.tv_date_3, 9);
        sViewsWithIds.put(R.id.tv_week_3, 10);
        sViewsWithIds.put(R.id.ll_booking_meal_type, 11);
        sViewsWithIds.put(R.id.rv_times, 12);
        sViewsWithIds.put(R.id.ll_hint, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewBookingDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, so slots 0 to 14 must cover every index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewBookingDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order, not slot order;
        // for example bindings[4] (ll_booking_date) goes first and bindings[11] second. Local
        // field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // These views had no id-table entry, so they were found by their tags; the tags are
        // cleared once the views are held in fields.
        this.llDate1.setTag(null);
        this.llDate2.setTag(null);
        this.llDate3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets 0x2 so the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (3 == variableId) {
            setRoot((com.galnovex.trip.ui.dishes.BookingDateView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoot(@Nullable com.galnovex.trip.ui.dishes.BookingDateView Root) {
        this.mRoot = Root;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galnovex.trip.ui.dishes.BookingDateView Root = mRoot;

        // Example: after construction the flags are 0x2 and listeners are set; after only setRoot
        // they are 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llDate1.setOnClickListener(mCallback1);
            this.llDate2.setOnClickListener(mCallback2);
            this.llDate3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galnovex.trip.ui.dishes.BookingDateView Root = mRoot;
                // Root != null
                boolean RootJavaLangObjectNull = false;
                RootJavaLangObjectNull = (Root) != (null);
                if (RootJavaLangObjectNull) {
                    Root.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galnovex.trip.ui.dishes.BookingDateView Root = mRoot;
                // Root != null
                boolean RootJavaLangObjectNull = false;
                RootJavaLangObjectNull = (Root) != (null);
                if (RootJavaLangObjectNull) {
                    Root.click(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galnovex.trip.ui.dishes.BookingDateView Root = mRoot;
                // Root != null
                boolean RootJavaLangObjectNull = false;
                RootJavaLangObjectNull = (Root) != (null);
                if (RootJavaLangObjectNull) {
                    Root.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag 1 (0x2L): null
    flag mapping end*/
}
