/*
 * Wires an OrderPaySuccessActivity to its layout. Fifteen views go into the activity's fields, and
 * four of them (confirm, home, back arrow and coupon list) send clicks to the activity's onClick.
 * The one-argument constructor uses the window's decor view as the root, so it can only run after
 * the activity's content view is set. Clickable views are also kept here so unbind can detach
 * their listeners after clearing the activity's fields. unbind works once and throws on a repeat.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
    private OrderPaySuccessActivity target;

    private View tvConfirmView;
    private View tvHomeView;
    private View ivArrowLeftView;
    private View clCouponListView;

    /**
     * Searching from the decor view covers the whole window. If this runs before the layout is
     * set, the first lookup throws.
     */
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. The first missing or mistyped view throws
     * IllegalStateException and leaves every field after it unset.
     */
    public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        tvHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are found and cast in one step, with no listener and no extra
        // reference kept here.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_accoumt, "field 'tvAccount'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvWindowName = Utils.findRequiredViewAsType(source, R.id.tv_window_name, "field 'tvWindowName'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvTakeType = Utils.findRequiredViewAsType(source, R.id.tv_takeType, "field 'tvTakeType'", TextView.class);
        target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'ivPaySuccess'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'onClick'");
        target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        ivArrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCouponList'", RecyclerView.class);
        // The coupon list container is checked as a ConstraintLayout, so a different view class
        // for cl_coupon_list throws here.
        view = Utils.findRequiredView(source, R.id.cl_coupon_list, "field 'clCouponList' and method 'onClick'");
        target.clCouponList = Utils.castView(view, R.id.cl_coupon_list, "field 'clCouponList'", ConstraintLayout.class);
        clCouponListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'llOrderMoney'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderPaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so a second call finds null and throws even if the first call
        // stopped part-way.
        this.target = null;

        target.tvConfirm = null;
        target.tvHome = null;
        target.contentView = null;
        target.tvAccount = null;
        target.tvPayType = null;
        target.tvPayTime = null;
        target.tvWindowName = null;
        target.tvOrderMoney = null;
        target.tvTakeType = null;
        target.tvGetCoupon = null;
        target.ivPaySuccess = null;
        target.ivArrowLeft = null;
        target.rvCouponList = null;
        target.clCouponList = null;
        target.llOrderMoney = null;

        // There are four listeners to remove, one for each view given a listener in the
        // constructor, and each of them captured the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        ivArrowLeftView.setOnClickListener(null);
        ivArrowLeftView = null;
        clCouponListView.setOnClickListener(null);
        clCouponListView = null;
    }
}
