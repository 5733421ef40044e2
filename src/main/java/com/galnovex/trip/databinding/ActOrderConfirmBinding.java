/*
 * Declares typed references to the views of the act_order_confirm layout, along with static entry
 * points that inflate the layout or bind an existing view to it. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, and that overload
 * hands the layout id to ViewDataBinding. The concrete subclass fills the fields through the
 * protected constructor. The two included sections are exposed as their own binding objects rather
 * than as views.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;

public abstract class ActOrderConfirmBinding extends ViewDataBinding {
  /**
   * Binding of the included extra-order-info layout; the views inside it are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutExtraOrderInfoBinding extraOrderInfo;

  /**
   * Binding of the included footer layout; the views inside it are reached through its own fields.
   */
  @NonNull
  public final FooterOrderConfirmBinding footer;

  @NonNull
  public final LinearLayout llBookTime;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llStateUnpay;

  @NonNull
  public final LinearLayout llWholeContent;

  @NonNull
  public final RadioButton rbDineIn;

  @NonNull
  public final RadioButton rbDistribution;

  @NonNull
  public final RadioButton rbFoodDrawer;

  @NonNull
  public final RadioButton rbTakeself;

  /**
   * Group that holds the four delivery choices rbDineIn, rbTakeself, rbDistribution and
   * rbFoodDrawer.
   */
  @NonNull
  public final RadioGroup rgDistributionType;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final TextView tvBatchBook;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShopName;

  /**
   * _localFieldCount is the number of observed local fields and goes unchanged to ViewDataBinding.
   * Each view argument is assigned to the field of the same name, so callers must keep this
   * parameter order.
   */
  protected ActOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExtraOrderInfoBinding extraOrderInfo, FooterOrderConfirmBinding footer,
      LinearLayout llBookTime, LinearLayout llConfirm, LinearLayout llStateUnpay,
      LinearLayout llWholeContent, RadioButton rbDineIn, RadioButton rbDistribution,
      RadioButton rbFoodDrawer, RadioButton rbTakeself, RadioGroup rgDistributionType,
      RecyclerView rvFoodList, TextView tvBatchBook, TextView tvBookTime, TextView tvPay,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraOrderInfo = extraOrderInfo;
    this.footer = footer;
    this.llBookTime = llBookTime;
    this.llConfirm = llConfirm;
    this.llStateUnpay = llStateUnpay;
    this.llWholeContent = llWholeContent;
    this.rbDineIn = rbDineIn;
    this.rbDistribution = rbDistribution;
    this.rbFoodDrawer = rbFoodDrawer;
    this.rbTakeself = rbTakeself;
    this.rgDistributionType = rgDistributionType;
    this.rvFoodList = rvFoodList;
    this.tvBatchBook = tvBatchBook;
    this.tvBookTime = tvBookTime;
    this.tvPay = tvPay;
    this.tvShopName = tvShopName;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise root
   * only supplies layout parameters, following the usual LayoutInflater rules.
   */
  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOrderConfirmBinding>inflateInternal(inflater, R.layout.act_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActOrderConfirmBinding>inflateInternal(inflater, R.layout.act_order_confirm, null, false, component);
  }

  public static ActOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an act_order_confirm layout.
    return (ActOrderConfirmBinding)bind(component, view, R.layout.act_order_confirm);
  }
}
