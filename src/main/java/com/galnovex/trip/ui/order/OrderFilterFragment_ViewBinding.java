/*
 * Routes clicks on eighteen views of OrderFilterFragment's layout to its single onClick and
 * removes those listeners in unbind. The views, named for order states, order kinds, time ranges
 * and the confirm and reset actions, are bound for their clicks only. No fragment field is set, so
 * the fragment must read or change these views itself. The constructor needs the fragment's root
 * view and throws on the first missing id. Each stored view exists solely so unbind can detach its
 * listener, and unbind may run once per binding.
 */
package com.galnovex.trip.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class OrderFilterFragment_ViewBinding implements Unbinder {
    private OrderFilterFragment target;

    /**
     * Holds the view looked up by the numeric id used in the constructor; like each field here, it
     * is used only to detach its listener.
     */
    private View view7f09037b;
    /**
     * The remaining seventeen handles follow the ids they are looked up by: one per click binding
     * in the constructor and one clearing pair in unbind.
     */
    private View rbHaveCompletedView;
    private View rbOrderStatusAllView;
    private View rbUnusedView;
    private View rbWaitToPayView;
    private View rbAirTicketView;
    private View rbBookingOrderView;
    private View rbDineInOrderView;
    private View rbHotelOrderView;
    private View rbOrderAllView;
    private View rbTaxiTicketView;
    private View rbThirdOrderView;
    private View rbTrainTicketView;
    private View rbLast30DaysView;
    private View rbLast7DaysView;
    private View rbUnlimitedView;
    private View tvFilterConfirmView;
    private View tvFilterResetView;

    /**
     * Lookups run in the order written, so a missing id stops binding at that view and leaves the
     * later views without listeners. The exception also leaves no binding to unbind.
     */
    public OrderFilterFragment_ViewBinding(final OrderFilterFragment target, View source) {
        this.target = target;

        View view;
        // The id is given as a number rather than an R.id constant, so the compiler does not check
        // this lookup against the layout's ids. A missing view throws here at runtime.
        view = Utils.findRequiredView(source, 2131297147, "method 'onClick'");
        view7f09037b = view;
        // Debounced: after one click is delivered, further clicks are dropped until the main
        // thread re-enables them. Tapping two options in the same instant forwards only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views named for order states. Each forwards the clicked view, so onClick must branch on
        // its id to tell which was picked.
        view = Utils.findRequiredView(source, R.id.rb_have_completed, "method 'onClick'");
        rbHaveCompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_order_status_all, "method 'onClick'");
        rbOrderStatusAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_unused, "method 'onClick'");
        rbUnusedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_wait_to_pay, "method 'onClick'");
        rbWaitToPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views named for order kinds, from air tickets to train tickets, wired the same way.
        view = Utils.findRequiredView(source, R.id.rb_air_ticket, "method 'onClick'");
        rbAirTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_booking_order, "method 'onClick'");
        rbBookingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dine_in_order, "method 'onClick'");
        rbDineInOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_hotel_order, "method 'onClick'");
        rbHotelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_order_all, "method 'onClick'");
        rbOrderAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_taxi_ticket, "method 'onClick'");
        rbTaxiTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_third_order, "method 'onClick'");
        rbThirdOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_train_ticket, "method 'onClick'");
        rbTrainTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views named for time ranges: last 30 days, last 7 days and unlimited.
        view = Utils.findRequiredView(source, R.id.rb_last_30_days, "method 'onClick'");
        rbLast30DaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_last_7_days, "method 'onClick'");
        rbLast7DaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_unlimited, "method 'onClick'");
        rbUnlimitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm and reset views also go through onClick; what they apply or clear is decided
        // there, not in this binding.
        view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onClick'");
        tvFilterConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'onClick'");
        tvFilterResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderFilterFragment target = this.target;
        // A second unbind hits the null target and throws, so the fragment must not reuse this
        // binding after one call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only listeners are removed because no fragment fields were set. Each removal drops the
        // listener's reference to the fragment, which the view could otherwise keep alive after
        // the fragment's view is destroyed.
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        rbHaveCompletedView.setOnClickListener(null);
        rbHaveCompletedView = null;
        rbOrderStatusAllView.setOnClickListener(null);
        rbOrderStatusAllView = null;
        rbUnusedView.setOnClickListener(null);
        rbUnusedView = null;
        rbWaitToPayView.setOnClickListener(null);
        rbWaitToPayView = null;
        rbAirTicketView.setOnClickListener(null);
        rbAirTicketView = null;
        rbBookingOrderView.setOnClickListener(null);
        rbBookingOrderView = null;
        rbDineInOrderView.setOnClickListener(null);
        rbDineInOrderView = null;
        rbHotelOrderView.setOnClickListener(null);
        rbHotelOrderView = null;
        rbOrderAllView.setOnClickListener(null);
        rbOrderAllView = null;
        rbTaxiTicketView.setOnClickListener(null);
        rbTaxiTicketView = null;
        rbThirdOrderView.setOnClickListener(null);
        rbThirdOrderView = null;
        rbTrainTicketView.setOnClickListener(null);
        rbTrainTicketView = null;
        rbLast30DaysView.setOnClickListener(null);
        rbLast30DaysView = null;
        rbLast7DaysView.setOnClickListener(null);
        rbLast7DaysView = null;
        rbUnlimitedView.setOnClickListener(null);
        rbUnlimitedView = null;
        tvFilterConfirmView.setOnClickListener(null);
        tvFilterConfirmView = null;
        // Last pair: every handle set in the constructor is cleared by here, so nothing in this
        // binding references a view afterwards.
        tvFilterResetView.setOnClickListener(null);
        tvFilterResetView = null;
    }
}
