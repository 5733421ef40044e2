/*
 * Finds the search screen's views inside a given source view and stores them in FRA_Search's
 * fields. Clicks on the history label are routed to target.onClick through a debouncing listener.
 * That label is also kept in view7f090593, so unbind can detach its listener after clearing every
 * target field; unbind may run only once.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FRA_Search_ViewBinding implements Unbinder {
  private FRA_Search target;

  private View view7f090593;

  public FRA_Search_ViewBinding(final FRA_Search target, View source) {
    this.target = target;

    View view;
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
    target.mFlowLayoutHot = Utils.findRequiredViewAsType(source, R.id.flowLayoutHot, "field 'mFlowLayoutHot'", TagFlowLayout.class);
    // The history label is both a field and a click source, so it is fetched untyped first, then
    // cast for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    view7f090593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayoutHistory, "field 'mFlowLayoutHistory'", TagFlowLayout.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
  }

  @Override
  public void unbind() {
    FRA_Search target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHot = null;
    target.mFlowLayoutHot = null;
    target.tvHistory = null;
    target.mFlowLayoutHistory = null;
    target.layoutContent = null;

    view7f090593.setOnClickListener(null);
    view7f090593 = null;
  }
}
