/*
 * Gives typed access to seventeen views of the layout_extra_order_info layout: three
 * AppCompatImageViews, three EditTexts, seven LinearLayouts and four TextViews. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_extra_order_info. Both
 * bind overloads end in ViewDataBinding.bind with that id and cast the result to this type. The
 * shorter overloads add DataBindingUtil.getDefaultComponent() and forward.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class LayoutExtraOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowFoodDrawerInfo;

  /**
   * One of the three EditTexts in this binding; these are the only fields here whose text the user
   * can edit directly.
   */
  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final EditText etShippingAddress;

  @NonNull
  public final AppCompatImageView ivAddressList;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llFoodDrawerInfo;

  @NonNull
  public final LinearLayout llSelfTakePoint;

  @NonNull
  public final LinearLayout llTakeTime;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvFoodDrawerInfo;

  @NonNull
  public final TextView tvSelfTakePoint;

  @NonNull
  public final TextView tvTakeTime;

  /**
   * Seventeen views are passed by position, with as many as seven parameters of one type in a row.
   * Reordering arguments would still compile but bind fields to the wrong views. The parameter
   * order matches the field order.
   */
  protected LayoutExtraOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowFoodDrawerInfo, EditText etReceiverName, EditText etReceiverPhone,
      EditText etShippingAddress, AppCompatImageView ivAddressList, AppCompatImageView ivArrowRight,
      LinearLayout llDeliveryAddress, LinearLayout llDeliveryTime, LinearLayout llFoodDrawerInfo,
      LinearLayout llSelfTakePoint, LinearLayout llTakeTime, LinearLayout llUserName,
      LinearLayout llUserPhone, TextView tvDeliveryTime, TextView tvFoodDrawerInfo,
      TextView tvSelfTakePoint, TextView tvTakeTime) {
    // super must run first; only then are the final fields assigned, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowFoodDrawerInfo = arrowFoodDrawerInfo;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.etShippingAddress = etShippingAddress;
    this.ivAddressList = ivAddressList;
    this.ivArrowRight = ivArrowRight;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDeliveryTime = llDeliveryTime;
    this.llFoodDrawerInfo = llFoodDrawerInfo;
    this.llSelfTakePoint = llSelfTakePoint;
    this.llTakeTime = llTakeTime;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvFoodDrawerInfo = tvFoodDrawerInfo;
    this.tvSelfTakePoint = tvSelfTakePoint;
    this.tvTakeTime = tvTakeTime;
  }

  @NonNull
  public static LayoutExtraOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot true and a non-null root, the layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutExtraOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExtraOrderInfoBinding>inflateInternal(inflater, R.layout.layout_extra_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtraOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutExtraOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExtraOrderInfoBinding>inflateInternal(inflater, R.layout.layout_extra_order_info, null, false, component);
  }

  public static LayoutExtraOrderInfoBinding bind(@NonNull View view) {
    // Forwards with the default component so both bind paths share one cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutExtraOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view passed in should be the root of a
    // layout_extra_order_info inflation.
    return (LayoutExtraOrderInfoBinding)bind(component, view, R.layout.layout_extra_order_info);
  }
}
