/*
 * Looks up the list and the swipe layout by id in the inflated source and writes them into the
 * fragment's fields, failing if either view is missing or has another type. unbind nulls both
 * fields and drops the target, so the fragment's null checks then skip view work. A second unbind
 * throws IllegalStateException.
 */
package com.galnovex.trip.ui.order;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class FRA_MyOrganizationOrder_ViewBinding implements Unbinder {
    private FRA_MyOrganizationOrder target;

    public FRA_MyOrganizationOrder_ViewBinding(FRA_MyOrganizationOrder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_view, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FRA_MyOrganizationOrder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
