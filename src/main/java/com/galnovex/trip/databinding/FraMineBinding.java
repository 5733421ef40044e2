/*
 * Holds typed references to the views of the fra_mine layout and provides static factories that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fra_mine. Every bind overload wraps a root view that was already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. A concrete subclass sets each final field once through the protected
 * constructor, so the references never change afterwards. Because the class is abstract, callers
 * get instances from these factories rather than by constructing it.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendero.framework.library.view.FormTableView;
import com.galnovex.trip.R;

public abstract class FraMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopUser;

  @NonNull
  public final FormTableView formCustomerService;

  @NonNull
  public final FormTableView formCylk;

  @NonNull
  public final FormTableView formPrivacyPolicy;

  @NonNull
  public final FormTableView formUserProtocol;

  @NonNull
  public final FormTableView formWdcb;

  @NonNull
  public final FormTableView formWdxx;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Filled from slot 0 of the mapped view array, which is the slot mapBindings gives to the
   * layout's root view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMealSubsidy;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvDwsp;

  @NonNull
  public final TextView tvFkgl;

  @NonNull
  public final TextView tvMealSupplementBalance;

  @NonNull
  public final TextView tvOrderCompleted;

  @NonNull
  public final TextView tvOrderUnused;

  /**
   * Typed as an ImageView although its name starts with tv, so code that treats it as a TextView
   * will not compile.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitToPay;

  @NonNull
  public final TextView tvWdsp;

  @NonNull
  public final TextView tvZhgl;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view parameter
   * is stored unchanged in the field of the same name, so if a subclass passes views in the wrong
   * order they land in the wrong fields, checked only by their types.
   */
  protected FraMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopUser, FormTableView formCustomerService, FormTableView formCylk,
      FormTableView formPrivacyPolicy, FormTableView formUserProtocol, FormTableView formWdcb,
      FormTableView formWdxx, ImageView ivUserPortrait, LinearLayout llBalance,
      LinearLayout llContent, LinearLayout llCoupon, LinearLayout llMealSubsidy,
      TextView tvAllOrder, TextView tvCode, TextView tvCouponAmount, TextView tvDwsp,
      TextView tvFkgl, TextView tvMealSupplementBalance, TextView tvOrderCompleted,
      TextView tvOrderUnused, ImageView tvSetting, TextView tvUserCompany, TextView tvUserName,
      TextView tvWaitToPay, TextView tvWdsp, TextView tvZhgl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopUser = clTopUser;
    this.formCustomerService = formCustomerService;
    this.formCylk = formCylk;
    this.formPrivacyPolicy = formPrivacyPolicy;
    this.formUserProtocol = formUserProtocol;
    this.formWdcb = formWdcb;
    this.formWdxx = formWdxx;
    this.ivUserPortrait = ivUserPortrait;
    this.llBalance = llBalance;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llMealSubsidy = llMealSubsidy;
    this.tvAllOrder = tvAllOrder;
    this.tvCode = tvCode;
    this.tvCouponAmount = tvCouponAmount;
    this.tvDwsp = tvDwsp;
    this.tvFkgl = tvFkgl;
    this.tvMealSupplementBalance = tvMealSupplementBalance;
    this.tvOrderCompleted = tvOrderCompleted;
    this.tvOrderUnused = tvOrderUnused;
    this.tvSetting = tvSetting;
    this.tvUserCompany = tvUserCompany;
    this.tvUserName = tvUserName;
    this.tvWaitToPay = tvWaitToPay;
    this.tvWdsp = tvWdsp;
    this.tvZhgl = tvZhgl;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, which the base class receives as _bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FraMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMineBinding)bind(component, view, R.layout.fra_mine);
  }
}
