/*
 * Binds the ViewPager and the tab strip declared on ACT_ModifyPassword to views found in a layout,
 * and clears them again in unbind. Neither view gets a listener, so unbind only nulls the two
 * fields.
 */
package com.galnovex.trip.ui.login;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class ACT_ModifyPassword_ViewBinding implements Unbinder {
    private ACT_ModifyPassword target;

    public ACT_ModifyPassword_ViewBinding(ACT_ModifyPassword target) {
        // Looks views up in the window's decor view, so this must run after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    public ACT_ModifyPassword_ViewBinding(ACT_ModifyPassword target, View source) {
        this.target = target;

        target.vpMyOrder = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vpMyOrder'", ViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        ACT_ModifyPassword target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMyOrder = null;
        target.tabs = null;
    }
}
