/*
 * Connects the five @BindView fields of ACT_PersonAccountRechargeDetail to their views under a
 * root view, and clears them again on unbind.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_PersonAccountRechargeDetail_ViewBinding implements Unbinder {
  private ACT_PersonAccountRechargeDetail target;

  public ACT_PersonAccountRechargeDetail_ViewBinding(ACT_PersonAccountRechargeDetail target) {
    // Without an explicit root it searches the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_PersonAccountRechargeDetail_ViewBinding(ACT_PersonAccountRechargeDetail target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent or its view is of
    // another type.
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvDealMode = Utils.findRequiredViewAsType(source, R.id.tv_deal_mode, "field 'tvDealMode'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBanlance'", TextView.class);
  }

  @Override
  public void unbind() {
    ACT_PersonAccountRechargeDetail target = this.target;
    // Unbinding twice throws, since the first call sets target to null; the fields are then nulled
    // so the activity holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMoney = null;
    target.tvDealType = null;
    target.tvDealMode = null;
    target.tvDealTime = null;
    target.tvBanlance = null;
  }
}
