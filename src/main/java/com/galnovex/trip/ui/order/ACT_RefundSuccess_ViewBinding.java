/*
 * Connects ACT_RefundSuccess to its layout. Each bound field is looked up by view id in the source
 * view and cast to its declared type, and unbind clears the same fields again.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ACT_RefundSuccess_ViewBinding implements Unbinder {
  private ACT_RefundSuccess target;

  public ACT_RefundSuccess_ViewBinding(ACT_RefundSuccess target) {
    // With no view given, the activity window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_RefundSuccess_ViewBinding(ACT_RefundSuccess target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a view of another
    // type, fails here at binding time.
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvRefoundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refound_account, "field 'tvRefoundAccount'", TextView.class);
    target.tvRefoundReason = Utils.findRequiredViewAsType(source, R.id.tv_refound_reason, "field 'tvRefoundReason'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    ACT_RefundSuccess target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvPayment = null;
    target.tvRefoundAccount = null;
    target.tvRefoundReason = null;
    target.tvApplyTime = null;
    target.ll_content = null;
  }
}
