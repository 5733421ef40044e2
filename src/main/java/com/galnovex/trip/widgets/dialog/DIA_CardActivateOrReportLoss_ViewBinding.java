/*
 * Assigns the dialog's four TextViews from a root view by id and sets them to null on unbind. A
 * missing id or a view of the wrong type makes findRequiredViewAsType throw with the field's name
 * in the message. After unbind, the target's setters would hit null views.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_CardActivateOrReportLoss_ViewBinding implements Unbinder {
  private DIA_CardActivateOrReportLoss target;

  public DIA_CardActivateOrReportLoss_ViewBinding(DIA_CardActivateOrReportLoss target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_content, "field 'tvContent'", TextView.class);
    target.tvConfirm_left = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_left, "field 'tvConfirm_left'", TextView.class);
    target.tvConfirm_right = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_right, "field 'tvConfirm_right'", TextView.class);
  }

  @Override
  public void unbind() {
    DIA_CardActivateOrReportLoss target = this.target;
    // target is cleared before the fields, so unbind can only run once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm_left = null;
    target.tvConfirm_right = null;
  }
}
