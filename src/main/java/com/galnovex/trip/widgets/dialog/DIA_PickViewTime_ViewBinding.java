/*
 * ButterKnife binding for DIA_PickViewTime. It looks up both wheels and both text buttons in the
 * source view and assigns them to the dialog's fields. Clicks on cancel and confirm go to the
 * dialog's single onClick, which tells them apart by view id. The two button views are kept in
 * fields so unbind can detach their listeners.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galnovex.trip.R;

public class DIA_PickViewTime_ViewBinding implements Unbinder {
  private DIA_PickViewTime target;

  private View view7f0905c3;

  private View view7f0905e5;

  public DIA_PickViewTime_ViewBinding(final DIA_PickViewTime target, View source) {
    this.target = target;

    View view;
    target.wheelLeft = Utils.findRequiredViewAsType(source, R.id.main_wheel_left, "field 'wheelLeft'", WheelPicker.class);
    target.wheelCenter = Utils.findRequiredViewAsType(source, R.id.main_wheel_center, "field 'wheelCenter'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f0905c3 = view;
    // ButterKnife's debouncing wrapper drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIA_PickViewTime target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelLeft = null;
    target.wheelCenter = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    // Detaching the listeners breaks the link from the views to the anonymous classes, which hold
    // the dialog.
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
  }
}
