/*
 * Binds the five annotated view fields of CouponListActivity to views found by id under a root
 * view, and clears them again on unbind.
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

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // With no explicit root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, so a
    // layout that drops one of these ids fails at binding time; the quoted field name appears in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_empty_coupon, "field 'emptyCoupon'", AutoLinearLayout.class);
    target.tvHistoryCoupon = Utils.findRequiredViewAsType(source, R.id.tv_history_coupon, "field 'tvHistoryCoupon'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    // Unbinding works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.emptyCoupon = null;
    target.tvHistoryCoupon = null;
    target.tvConfirm = null;
  }
}
