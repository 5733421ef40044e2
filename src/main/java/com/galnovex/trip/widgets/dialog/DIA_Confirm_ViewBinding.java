/*
 * ButterKnife view binding for DIA_Confirm. The constructor looks up the three TextViews in source
 * by id and assigns them to the target's fields, and unbind clears them. findRequiredViewAsType
 * throws if an id is missing or has the wrong type. A second unbind throws because target is
 * nulled the first time.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_Confirm_ViewBinding implements Unbinder {
  private DIA_Confirm target;

  public DIA_Confirm_ViewBinding(DIA_Confirm target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_title, "field 'tvTitle'", TextView.class);
    target.tvConfirm_left = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_left, "field 'tvConfirm_left'", TextView.class);
    target.tvConfirm_right = Utils.findRequiredViewAsType(source, R.id.tv_double_confirm_right, "field 'tvConfirm_right'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local variable so the field can be cleared before the views are
    // nulled.
    DIA_Confirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConfirm_left = null;
    target.tvConfirm_right = null;
  }
}
