/*
 * Connects ACT_AddressList's five view fields to their views by resource id, and clears them again
 * in unbind. The one-argument constructor uses the activity window's decor view as the root to
 * search. Each lookup is a required one, given the field name for its error message.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ACT_AddressList_ViewBinding implements Unbinder {
  private ACT_AddressList target;

  public ACT_AddressList_ViewBinding(ACT_AddressList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_AddressList_ViewBinding(ACT_AddressList target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_empty_coupon, "field 'emptyCoupon'", AutoLinearLayout.class);
    target.tvHistoryCoupon = Utils.findRequiredViewAsType(source, R.id.tv_history_coupon, "field 'tvHistoryCoupon'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ACT_AddressList target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.emptyCoupon = null;
    target.tvHistoryCoupon = null;
    target.tvConfirm = null;
  }
}
