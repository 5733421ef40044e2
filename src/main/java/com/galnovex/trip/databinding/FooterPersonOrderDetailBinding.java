/*
 * Gives typed access to the views of the footer_person_order_detail layout, so callers reach the
 * amount, time, address, contact and order-number views through fields instead of looking up ids.
 * A caller gets an instance from a static inflate method, which builds a new tree from the layout,
 * or from bind, which wraps a tree that already exists. Because the class is abstract, both routes
 * return a subclass that fills every field once in its constructor. The fields are final, so they
 * keep pointing at the same views for as long as the binding lives.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * It cannot be created directly, because the only constructor is protected and takes every view as
 * an argument. A subclass decides where each view comes from.
 */
public abstract class FooterPersonOrderDetailBinding extends ViewDataBinding {
  /**
   * The row containers are typed AutoLinearLayout, except llMoney, which is a plain LinearLayout.
   * A layout change that alters any view's class has to change the declared type here as well.
   */
  public final AutoLinearLayout llActualAmount;
  public final AutoLinearLayout llAddress;
  public final AutoLinearLayout llBillAmount;
  public final AutoLinearLayout llDiscountAmount;
  public final AutoLinearLayout llFinishTime;
  public final LinearLayout llMoney;
  public final AutoLinearLayout llPayTime;
  public final AutoLinearLayout llPayment;
  public final AutoLinearLayout llPaymentTime;
  public final AutoLinearLayout llRunningOrderNum;
  public final AutoLinearLayout llUserName;
  public final AutoLinearLayout llUserPhone;
  /**
   * This field holds a whole binding for an included layout rather than a view. Its views are
   * reached through that binding's own fields, and the subclass links its lifecycle and rebinds to
   * this one.
   */
  public final LayoutNutritionTotalBinding nutritionAnalysis;
  public final TextView tvActualAmount;
  public final TextView tvAddress;
  public final TextView tvAmount;
  public final TextView tvBillAmount;
  public final TextView tvDiscountAmount;
  public final TextView tvDiscountName;
  public final TextView tvFinishTime;
  public final TextView tvName;
  public final TextView tvOrderNum;
  public final TextView tvPackAmount;
  public final TextView tvPayMoney;
  public final TextView tvPayTime;
  public final TextView tvPayment;
  public final TextView tvPaymentTime;
  public final TextView tvPhone;
  public final TextView tvRemark;
  public final TextView tvRunningOrderNum;
  public final TextView tvTotal;

  /**
   * Parameters follow the field order, sorted by name, after the three values the base class
   * needs. Many share the TextView type, so passing two of them in swapped order would still
   * compile and would quietly put views in the wrong fields.
   */
  protected FooterPersonOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout llActualAmount, AutoLinearLayout llAddress, AutoLinearLayout llBillAmount,
      AutoLinearLayout llDiscountAmount, AutoLinearLayout llFinishTime, LinearLayout llMoney,
      AutoLinearLayout llPayTime, AutoLinearLayout llPayment, AutoLinearLayout llPaymentTime,
      AutoLinearLayout llRunningOrderNum, AutoLinearLayout llUserName, AutoLinearLayout llUserPhone,
      LayoutNutritionTotalBinding nutritionAnalysis, TextView tvActualAmount, TextView tvAddress,
      TextView tvAmount, TextView tvBillAmount, TextView tvDiscountAmount, TextView tvDiscountName,
      TextView tvFinishTime, TextView tvName, TextView tvOrderNum, TextView tvPackAmount, TextView tvPayMoney,
      TextView tvPayTime, TextView tvPayment, TextView tvPaymentTime, TextView tvPhone, TextView tvRemark,
      TextView tvRunningOrderNum, TextView tvTotal) {
    // The base class must be set up before any field is assigned. _localFieldCount tells it how
    // many observed objects to track; the subclass's onFieldChange later reacts to changes in
    // those objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.llActualAmount = llActualAmount;
    this.llAddress = llAddress;
    this.llBillAmount = llBillAmount;
    this.llDiscountAmount = llDiscountAmount;
    this.llFinishTime = llFinishTime;
    this.llMoney = llMoney;
    this.llPayTime = llPayTime;
    this.llPayment = llPayment;
    this.llPaymentTime = llPaymentTime;
    this.llRunningOrderNum = llRunningOrderNum;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.nutritionAnalysis = nutritionAnalysis;
    this.tvActualAmount = tvActualAmount;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvBillAmount = tvBillAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountName = tvDiscountName;
    this.tvFinishTime = tvFinishTime;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPackAmount = tvPackAmount;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayment = tvPayment;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvRunningOrderNum = tvRunningOrderNum;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the new tree is added to
   * root. With false, root only supplies layout parameters, following LayoutInflater's usual
   * rules.
   */
  public static FooterPersonOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates footer_person_order_detail and
   * returns the binding built for that tree, carrying the given component along.
   */
  @Deprecated
  public static FooterPersonOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterPersonOrderDetailBinding>inflateInternal(inflater, R.layout.footer_person_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so layout parameters declared on the XML root are not
   * applied. The caller must add the view to a container itself.
   */
  public static FooterPersonOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterPersonOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent and attach values are fixed at null and false, which gives the parentless
    // behaviour described for the one-argument overload.
    return ViewDataBinding.<FooterPersonOrderDetailBinding>inflateInternal(inflater, R.layout.footer_person_order_detail, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout and creates no new views. The default
   * component is looked up here.
   */
  public static FooterPersonOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterPersonOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast. The layout id
    // passed here ties the view to this binding type.
    return (FooterPersonOrderDetailBinding)bind(component, view, R.layout.footer_person_order_detail);
  }
}
