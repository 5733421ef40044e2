/*
 * Connects PersonOrderFragment's four view fields to views found by id in the inflated layout, and
 * clears them on unbind. A required lookup throws an exception naming the field if its view is
 * missing or of the wrong type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class PersonOrderFragment_ViewBinding implements Unbinder {
  private PersonOrderFragment target;

  public PersonOrderFragment_ViewBinding(PersonOrderFragment target, View source) {
    this.target = target;

    target.rlBar = Utils.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.vpMyOrder = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vpMyOrder'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    PersonOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBar = null;
    target.llHint = null;
    target.vpMyOrder = null;
    target.tabs = null;
  }
}
