/*
 * Connects ACT_ShopOrderDetail's annotated view fields to the views in its layout and disconnects
 * them again. A constructor looks up each view by id under a source view, checks its type and
 * writes it straight into the activity's package-private field. unbind later sets every one of
 * those fields back to null. The lookups only succeed once the layout is inflated, and unbind may
 * run only once per binding.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ACT_ShopOrderDetail_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private ACT_ShopOrderDetail target;

  public ACT_ShopOrderDetail_ViewBinding(ACT_ShopOrderDetail target) {
    // For activities the window's decor view is the root searched, so the content view must
    // already be set for these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ShopOrderDetail_ViewBinding(ACT_ShopOrderDetail target, View source) {
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // when an id is missing or the view has another class, so a layout edit that removes or
    // retypes one of these views fails here rather than at first use.
    this.target = target;

    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    target.itemOrderTvName = Utils.findRequiredViewAsType(source, R.id.item_order_tv_name, "field 'itemOrderTvName'", TextView.class);
    target.itemOrderTvState = Utils.findRequiredViewAsType(source, R.id.item_order_tv_state, "field 'itemOrderTvState'", TextView.class);
    target.llFoodList = Utils.findRequiredViewAsType(source, R.id.ll_food_list, "field 'llFoodList'", LinearLayout.class);
    // These two rows must be AutoLinearLayout instances in the layout, because the fields are
    // declared with that type.
    target.llRefoundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refound_money, "field 'llRefoundMoney'", AutoLinearLayout.class);
    target.llRefoundTime = Utils.findRequiredViewAsType(source, R.id.ll_refound_time, "field 'llRefoundTime'", AutoLinearLayout.class);
    target.tvRefoundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refound_money, "field 'tvRefoundMoney'", TextView.class);
    target.tvRefoundTime = Utils.findRequiredViewAsType(source, R.id.tv_refound_time, "field 'tvRefoundTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvRunningOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_running_order_num, "field 'tvRunningOrderNum'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.llStateUnevaluate = Utils.findRequiredViewAsType(source, R.id.ll_state_unevaluate, "field 'llStateUnevaluate'", LinearLayout.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    // llWholeContent is also what the activity returns from getLoadingTargetView, so the loading
    // display depends on this lookup too.
    target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.llRunningOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_running_order_num, "field 'llRunningOrderNum'", LinearLayout.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'llPaymentTime'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.llBillAmount = Utils.findRequiredViewAsType(source, R.id.ll_bill_amount, "field 'llBillAmount'", LinearLayout.class);
    target.llActualAmount = Utils.findRequiredViewAsType(source, R.id.ll_actual_amount, "field 'llActualAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, and a target that is already null throws, so a
    // second unbind fails loudly instead of nulling fields again.
    ACT_ShopOrderDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here so the activity stops holding views;
    // any code running afterwards, such as a late presenter callback into getShopOrderDetail,
    // would find these fields null.
    target.ivArrowLeft = null;
    target.itemOrderTvName = null;
    target.itemOrderTvState = null;
    target.llFoodList = null;
    target.llRefoundMoney = null;
    target.llRefoundTime = null;
    target.tvRefoundMoney = null;
    target.tvRefoundTime = null;
    target.tvTotal = null;
    target.tvAmount = null;
    target.tvOrderNum = null;
    target.tvRunningOrderNum = null;
    target.tvPaymentTime = null;
    target.tvPayTime = null;
    target.tvBillAmount = null;
    target.tvDiscountAmount = null;
    target.tvDiscountName = null;
    target.llDiscount = null;
    target.llAmount = null;
    target.llStateUnevaluate = null;
    target.tvActualAmount = null;
    target.tvPayment = null;
    target.llWholeContent = null;
    target.layoutContent = null;
    target.llRunningOrderNum = null;
    target.llPaymentTime = null;
    target.llPayType = null;
    target.llBillAmount = null;
    target.llActualAmount = null;
  }
}
