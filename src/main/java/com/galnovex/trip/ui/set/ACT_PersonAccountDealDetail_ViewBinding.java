/*
 * Connects each @BindView field of ACT_PersonAccountDealDetail to the view with the matching id
 * under a root view, and releases those references when unbind is called.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_PersonAccountDealDetail_ViewBinding implements Unbinder {
  private ACT_PersonAccountDealDetail target;

  public ACT_PersonAccountDealDetail_ViewBinding(ACT_PersonAccountDealDetail target) {
    // With no explicit root, the activity window's decor view is searched, so this must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_PersonAccountDealDetail_ViewBinding(ACT_PersonAccountDealDetail target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing or mistyped view can be reported against that
    // field.
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvShopInformation = Utils.findRequiredViewAsType(source, R.id.tv_shop_information, "field 'tvShopInformation'", TextView.class);
    target.llShopInformation = Utils.findRequiredViewAsType(source, R.id.ll_shop_information, "field 'llShopInformation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ACT_PersonAccountDealDetail target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tvRechargeMoney = null;
    target.tvDealType = null;
    target.tvType = null;
    target.tvDealTime = null;
    target.tvShopInformation = null;
    target.llShopInformation = null;
  }
}
