/*
 * Fills DineInOrderContainerFragment's tab strip, view pager and content layout from the
 * fragment's root view and nulls them in unbind. Nothing here links the tabs to the pager or sets
 * listeners.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class DineInOrderContainerFragment_ViewBinding implements Unbinder {
    private DineInOrderContainerFragment target;

    /**
     * There is no activity constructor, so the caller must pass the inflated root that contains
     * all three ids.
     */
    public DineInOrderContainerFragment_ViewBinding(DineInOrderContainerFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.vpMyOrder = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vpMyOrder'", ViewPager.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DineInOrderContainerFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.vpMyOrder = null;
        target.llContent = null;
    }
}
