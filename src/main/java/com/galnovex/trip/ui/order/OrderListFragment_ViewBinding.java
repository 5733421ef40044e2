/*
 * Binds the views of an OrderListFragment's layout to the fragment's fields and routes clicks on
 * nine of them to its onClick method. The constructor looks each view up under the given source
 * view and casts it where the field is typed. It keeps every clickable view in a field of its own
 * so unbind can later remove that view's listener. unbind is meant to follow the constructor once:
 * it nulls the fragment's view fields and detaches the listeners, and a second call throws. Unlike
 * the activity bindings, it takes its root view from the caller and has no constructor that reads
 * a window.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this also serves as the flag that makes a second unbind throw.
     */
    private OrderListFragment target;

    /**
     * These are kept apart from the fragment's fields so unbind can detach listeners after nulling
     * those fields. The three cl views have no fragment field at all, so these are their only
     * references.
     */
    private View ivOrganizationPointView;
    private View ivPersonPointView;
    private View ivShopPointView;
    private View tvOrganizationOrderView;
    private View tvPersonOrderView;
    private View tvShopOrderView;
    private View clOrganizationOrderView;
    private View clPersonOrderView;
    private View clShopOrderView;

    /**
     * source must be a root that holds every id below. findRequiredView throws
     * IllegalStateException quoting the field or method named in its description when an id is
     * absent, and castView throws when the view has another type. A layout missing any of these
     * views therefore fails at bind time, and the fields after the failing one stay unset.
     */
    public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
        this.target = target;

        View view;
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        // rlBar takes the found view as a plain View with no cast, so any view class under that id
        // fits.
        target.rlBar = Utils.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
        target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click handler: the found view is cast for the
        // field, stored for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_organization_point, "field 'ivOrganizationPoint' and method 'onClick'");
        target.ivOrganizationPoint = Utils.castView(view, R.id.iv_organization_point, "field 'ivOrganizationPoint'", ImageView.class);
        ivOrganizationPointView = view;
        // The anonymous listener captures the fragment, so the view keeps the fragment reachable
        // until unbind removes the listener. DebouncingOnClickListener drops a click that arrives
        // before handling of the previous click has been re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views call the same onClick, which has to tell them apart by
                // the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_person_point, "field 'ivPersonPoint' and method 'onClick'");
        target.ivPersonPoint = Utils.castView(view, R.id.iv_person_point, "field 'ivPersonPoint'", ImageView.class);
        ivPersonPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_point, "field 'ivShopPoint' and method 'onClick'");
        target.ivShopPoint = Utils.castView(view, R.id.iv_shop_point, "field 'ivShopPoint'", ImageView.class);
        ivShopPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llOnlineOrder = Utils.findRequiredViewAsType(source, R.id.ll_online_order, "field 'llOnlineOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_organization_order, "field 'tvOrganizationOrder' and method 'onClick'");
        target.tvOrganizationOrder = Utils.castView(view, R.id.tv_organization_order, "field 'tvOrganizationOrder'", TextView.class);
        tvOrganizationOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person_order, "field 'tvPersonOrder' and method 'onClick'");
        target.tvPersonOrder = Utils.castView(view, R.id.tv_person_order, "field 'tvPersonOrder'", TextView.class);
        tvPersonOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_order, "field 'tvShopOrder' and method 'onClick'");
        target.tvShopOrder = Utils.castView(view, R.id.tv_shop_order, "field 'tvShopOrder'", TextView.class);
        tvShopOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three ids get listeners but no fragment field, so a lookup failure names only the
        // onClick method.
        view = Utils.findRequiredView(source, R.id.cl_organization_order, "method 'onClick'");
        clOrganizationOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_person_order, "method 'onClick'");
        clPersonOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_shop_order, "method 'onClick'");
        clShopOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is read into a local before the field is nulled, so the rest of the method
        // can clear the fragment while the binding already counts as cleared.
        OrderListFragment target = this.target;
        // A repeated unbind ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from holding the view tree after the views are
        // gone. Code that reads them after unbind gets null.
        target.flContainer = null;
        target.rlBar = null;
        target.ivArrowLeft = null;
        target.tvTitle = null;
        target.ivOrganizationPoint = null;
        target.ivPersonPoint = null;
        target.ivShopPoint = null;
        target.llOnlineOrder = null;
        target.tvOrganizationOrder = null;
        target.tvPersonOrder = null;
        target.tvShopOrder = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the listener and, through it, the fragment.
        ivOrganizationPointView.setOnClickListener(null);
        ivOrganizationPointView = null;
        ivPersonPointView.setOnClickListener(null);
        ivPersonPointView = null;
        ivShopPointView.setOnClickListener(null);
        ivShopPointView = null;
        tvOrganizationOrderView.setOnClickListener(null);
        tvOrganizationOrderView = null;
        tvPersonOrderView.setOnClickListener(null);
        tvPersonOrderView = null;
        tvShopOrderView.setOnClickListener(null);
        tvShopOrderView = null;
        clOrganizationOrderView.setOnClickListener(null);
        clOrganizationOrderView = null;
        clPersonOrderView.setOnClickListener(null);
        clPersonOrderView = null;
        clShopOrderView.setOnClickListener(null);
        clShopOrderView = null;
    }
}
