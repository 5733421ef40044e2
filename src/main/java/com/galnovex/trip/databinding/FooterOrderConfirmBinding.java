/*
 * Types the views of the footer_order_confirm layout, including a nested
 * LayoutNutritionTotalBinding for an included layout, and provides inflate and bind factories
 * keyed on that layout id. The factories without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which call ViewDataBinding.inflateInternal
 * or the base bind. Every field is final and set once by the protected constructor, so callers can
 * reach the included layout's views through nutritionTotal.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class FooterOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  /**
   * Unlike the other fields this is a binding object, not a view; the subclass registers it as
   * contained, so its pending bindings run when this binding runs.
   */
  @NonNull
  public final LayoutNutritionTotalBinding nutritionTotal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTicketAmount;

  @NonNull
  public final TextView tvTotal;

  /**
   * Fields are assigned in the order the subclass passes them; _localFieldCount goes to the base
   * class unchanged.
   */
  protected FooterOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, LinearLayout llDiscountCoupon, LayoutNutritionTotalBinding nutritionTotal,
      TextView tvAmount, TextView tvCoupon, TextView tvTicketAmount, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.llDiscountCoupon = llDiscountCoupon;
    this.nutritionTotal = nutritionTotal;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvTicketAmount = tvTicketAmount;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FooterOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterOrderConfirmBinding>inflateInternal(inflater, R.layout.footer_order_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FooterOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterOrderConfirmBinding>inflateInternal(inflater, R.layout.footer_order_confirm, null, false, component);
  }

  /**
   * The layout id passed on selects the binding, so view should be the root of an inflated
   * footer_order_confirm layout.
   */
  public static FooterOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterOrderConfirmBinding)bind(component, view, R.layout.footer_order_confirm);
  }
}
