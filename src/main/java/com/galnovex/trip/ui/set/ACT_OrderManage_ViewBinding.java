/*
 * Binds ACT_OrderManage's view fields and routes clicks on three layout containers to its onClick.
 * cl_person_order is both a field and a click source, while cl_meal_order and cl_departmentcard
 * are click sources only. The three clicked views are kept so that unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_OrderManage_ViewBinding implements Unbinder {
  private ACT_OrderManage target;

  /**
   * These are kept only so unbind can detach the listeners; the meal and department containers
   * have no field in the activity.
   */
  private View clPersonOrderView;
  private View clMealOrderView;
  private View clDepartmentCardView;

  public ACT_OrderManage_ViewBinding(ACT_OrderManage target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_OrderManage_ViewBinding(final ACT_OrderManage target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_person_order, "field 'clPersonOrder' and method 'onClick'");
    target.clPersonOrder = Utils.castView(view, R.id.cl_person_order, "field 'clPersonOrder'", ConstraintLayout.class);
    clPersonOrderView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMealCardBanlance = Utils.findRequiredViewAsType(source, R.id.tv_meal_card_banlance, "field 'tvMealCardBanlance'", TextView.class);
    target.tvPersonOrderBanlance = Utils.findRequiredViewAsType(source, R.id.tv_person_order_banlance, "field 'tvPersonOrderBanlance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_meal_order, "method 'onClick'");
    clMealOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_departmentcard, "method 'onClick'");
    clDepartmentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_OrderManage target = this.target;
    // Because target is cleared first, a second call throws here before it reaches the views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.clPersonOrder = null;
    target.tvMealCardBanlance = null;
    target.tvPersonOrderBanlance = null;

    // Removing the listeners stops later clicks from reaching the activity after unbinding.
    clPersonOrderView.setOnClickListener(null);
    clPersonOrderView = null;
    clMealOrderView.setOnClickListener(null);
    clMealOrderView = null;
    clDepartmentCardView.setOnClickListener(null);
    clDepartmentCardView = null;
  }
}
