/*
 * Connects MainActivity's fields to views found by id under a root view and routes clicks on four
 * tab items to MainActivity.onClick. The one-argument constructor uses the window's decor view as
 * that root. Every lookup is required, so a missing id makes construction fail. unbind clears the
 * fields and listeners once, and a second call throws.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.TabBarItem;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as already cleared.
     */
    private MainActivity target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * detach their listeners after nulling those fields.
     */
    private View tabHomeView;
    private View tabPayCodeView;
    private View tabOrderView;
    private View tabSetView;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
        // The description string names the field and the method and appears in the error if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
        target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TabBarItem.class);
        tabHomeView = view;
        // A DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every tab passes the clicked view, so onClick has to tell the tabs apart by that
                // view.
                target.onClick(p0);
            }
        });
        // tabJourney is only looked up, with no listener, so no view is kept for it here.
        target.tabJourney = Utils.findRequiredViewAsType(source, R.id.tab_journey, "field 'tabJourney'", TabBarItem.class);
        view = Utils.findRequiredView(source, R.id.tab_pay_code, "field 'tabPayCode' and method 'onClick'");
        target.tabPayCode = Utils.castView(view, R.id.tab_pay_code, "field 'tabPayCode'", TabBarItem.class);
        tabPayCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_order, "field 'tabOrder' and method 'onClick'");
        target.tabOrder = Utils.castView(view, R.id.tab_order, "field 'tabOrder'", TabBarItem.class);
        tabOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_set, "field 'tabSet' and method 'onClick'");
        target.tabSet = Utils.castView(view, R.id.tab_set, "field 'tabSet'", TabBarItem.class);
        tabSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flHome = null;
        target.tabHome = null;
        target.tabJourney = null;
        target.tabPayCode = null;
        target.tabOrder = null;
        target.tabSet = null;

        // Removing the listeners drops their reference to the activity, since each anonymous
        // listener captures target.
        tabHomeView.setOnClickListener(null);
        tabHomeView = null;
        tabPayCodeView.setOnClickListener(null);
        tabPayCodeView = null;
        tabOrderView.setOnClickListener(null);
        tabOrderView = null;
        tabSetView.setOnClickListener(null);
        tabSetView = null;
    }
}
