/*
 * Looks up four views of a HistoryCouponListActivity by id, stores them in its fields, and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view, so
 * it has to run after the content view is set. Each lookup throws if its id is missing or the view
 * is of another type.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HistoryCouponListActivity_ViewBinding implements Unbinder {
    private HistoryCouponListActivity target;

    public HistoryCouponListActivity_ViewBinding(HistoryCouponListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryCouponListActivity_ViewBinding(HistoryCouponListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_empty_coupon, "field 'emptyCoupon'", AutoLinearLayout.class);
        target.tvHistoryCoupon = Utils.findRequiredViewAsType(source, R.id.tv_history_coupon, "field 'tvHistoryCoupon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryCouponListActivity target = this.target;
        // Nulling this.target first makes the binding single-use, so a second unbind throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.emptyCoupon = null;
        target.tvHistoryCoupon = null;
    }
}
