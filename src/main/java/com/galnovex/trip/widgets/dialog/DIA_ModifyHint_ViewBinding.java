/*
 * Binds DIA_ModifyHint's three TextView fields to views found by id in the source view, and clears
 * them again on unbind.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_ModifyHint_ViewBinding implements Unbinder {
  private DIA_ModifyHint target;

  public DIA_ModifyHint_ViewBinding(DIA_ModifyHint target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_title, "field 'tvTitle'", TextView.class);
    target.tvConfirm_left = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_left, "field 'tvConfirm_left'", TextView.class);
    target.tvConfirm_right = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_right, "field 'tvConfirm_right'", TextView.class);
  }

  @Override
  public void unbind() {
    DIA_ModifyHint target = this.target;
    // A second unbind throws; the target reference is cleared before its fields, so the binding no
    // longer holds the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConfirm_left = null;
    target.tvConfirm_right = null;
  }
}
