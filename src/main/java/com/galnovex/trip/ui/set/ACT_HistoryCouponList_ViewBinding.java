/*
 * Connects the four view fields of ACT_HistoryCouponList to the views with matching ids and clears
 * them again. The one-argument constructor searches the activity's decor view. Each lookup goes
 * through findRequiredViewAsType, which requires a view of the stated type. unbind nulls the
 * fields and the stored target, so a second call throws IllegalStateException.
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

public class ACT_HistoryCouponList_ViewBinding implements Unbinder {
  private ACT_HistoryCouponList target;

  public ACT_HistoryCouponList_ViewBinding(ACT_HistoryCouponList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_HistoryCouponList_ViewBinding(ACT_HistoryCouponList target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_empty_coupon, "field 'emptyCoupon'", AutoLinearLayout.class);
    target.tvHistoryCoupon = Utils.findRequiredViewAsType(source, R.id.tv_history_coupon, "field 'tvHistoryCoupon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ACT_HistoryCouponList target = this.target;
    // target is nulled before the fields, which is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.emptyCoupon = null;
    target.tvHistoryCoupon = null;
  }
}
