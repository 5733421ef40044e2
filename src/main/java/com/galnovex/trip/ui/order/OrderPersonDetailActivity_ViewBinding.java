/*
 * Attaches a click listener to nine views of an OrderPersonDetailActivity and sends every click to
 * its onClick, without setting any of the activity's fields. The views are found by resource ids
 * written as integer literals rather than through R, so they match only while the app's resource
 * table assigns those same numbers. Each found view is kept in a field here only so unbind can
 * remove its listener. unbind clears the target first and throws if called again.
 */
package com.galnovex.trip.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderPersonDetailActivity_ViewBinding implements Unbinder {
    private OrderPersonDetailActivity target;

    /**
     * These fields hold the clickable views only for unbind; the activity gets no reference to any
     * of them through this binding.
     */
    private View view7f0905c4;
    private View view7f0905ae;
    private View view7f0905e0;
    private View view7f090628;
    private View view7f0906f4;
    private View view7f090375;
    private View view7f09027d;
    private View view7f0906a2;
    private View view7f09026e;

    /**
     * Searches from the window's decor view, so it must run after the activity's layout is set.
     */
    public OrderPersonDetailActivity_ViewBinding(OrderPersonDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderPersonDetailActivity_ViewBinding(final OrderPersonDetailActivity target, View source) {
        this.target = target;

        View view;
        // If a literal id is absent from the tree, findRequiredView throws IllegalStateException
        // quoting the onClick method, and the views after it get no listener.
        view = Utils.findRequiredView(source, 2131297732, "method 'onClick'");
        view7f0905c4 = view;
        // The activity must branch on the clicked view because all nine listeners share one
        // onClick. A click landing before the previous one has finished being handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297710, "method 'onClick'");
        view7f0905ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297760, "method 'onClick'");
        view7f0905e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297832, "method 'onClick'");
        view7f090628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298036, "method 'onClick'");
        view7f0906f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297141, "method 'onClick'");
        view7f090375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296893, "method 'onClick'");
        view7f09027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297954, "method 'onClick'");
        view7f0906a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296878, "method 'onClick'");
        view7f09026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderPersonDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this field first makes a repeated unbind throw. No activity fields are cleared
        // because none were set.
        this.target = null;

        // Removing each listener drops the activity reference that the view held through the
        // listener's captured target.
        view7f0905c4.setOnClickListener(null);
        view7f0905c4 = null;
        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
        view7f0905e0.setOnClickListener(null);
        view7f0905e0 = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
        view7f0906f4.setOnClickListener(null);
        view7f0906f4 = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
        view7f0906a2.setOnClickListener(null);
        view7f0906a2 = null;
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
    }
}
