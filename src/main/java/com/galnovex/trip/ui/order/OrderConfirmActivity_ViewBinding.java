/*
 * Attaches click handling to six views of OrderConfirmActivity's layout, each forwarding to the
 * activity's onClick, and removes it in unbind. No fields of the activity are set, so the activity
 * finds these views itself if it needs them; the binding keeps its own references only to undo the
 * listeners. A missing id makes the constructor throw, and unbind may run once.
 */
package com.galnovex.trip.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
    private OrderConfirmActivity target;

    /**
     * Six private handles, one per click binding, each matched by a clearing step in unbind.
     */
    private View llDiscountCouponView;
    private View llConfirmView;
    private View llSelfTakePointView;
    private View llTakeTimeView;
    private View llFoodDrawerInfoView;
    private View ivAddressListView;

    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
        // Uses the window's decor view as root, so it must be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Method-only binding: the view is found untyped, so any view class works. The lookup text
        // names just the method, for the error message.
        view = Utils.findRequiredView(source, R.id.ll_discount_coupon, "method 'onClick'");
        llDiscountCouponView = view;
        // Each listener passes the clicked view on. Since all six share onClick, the activity
        // tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onClick'");
        llConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_take_point, "method 'onClick'");
        llSelfTakePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_take_time, "method 'onClick'");
        llTakeTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_food_drawer_info, "method 'onClick'");
        llFoodDrawerInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_address_list, "method 'onClick'");
        ivAddressListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is the only state checked, so a second call throws here before touching the
        // already-null view fields.
        this.target = null;

        // Removing each listener drops its captured reference to the activity, which the view
        // would otherwise keep.
        llDiscountCouponView.setOnClickListener(null);
        llDiscountCouponView = null;
        llConfirmView.setOnClickListener(null);
        llConfirmView = null;
        llSelfTakePointView.setOnClickListener(null);
        llSelfTakePointView = null;
        llTakeTimeView.setOnClickListener(null);
        llTakeTimeView = null;
        llFoodDrawerInfoView.setOnClickListener(null);
        llFoodDrawerInfoView = null;
        ivAddressListView.setOnClickListener(null);
        ivAddressListView = null;
    }
}
