/*
 * Maps the item_order_dine_in layout to two image views and eleven text views, which is the
 * largest set of views among these bindings. New view trees come from the inflate overloads, and
 * existing ones are wrapped with bind. Either way, the work is done by ViewDataBinding using
 * R.layout.item_order_dine_in. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones that accept an explicit component. The abstract class cannot be
 * instantiated itself, so every returned object is a subclass instance.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class ItemOrderDineInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPersonalCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindowName;

  /**
   * Thirteen views arrive in the alphabetical order of their field names, and the eleven TextView
   * parameters are interchangeable to the compiler. A subclass that shifts one position would
   * compile cleanly but bind text to the wrong view.
   */
  protected ItemOrderDineInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivOrderType, TextView tvCancelOrder,
      TextView tvEvaluate, TextView tvOrderAmount, TextView tvOrderNum, TextView tvOrderStatus,
      TextView tvOrderTime, TextView tvPayNow, TextView tvPayType, TextView tvPersonalCode,
      TextView tvTitle, TextView tvWindowName) {
    // _localFieldCount goes to ViewDataBinding unchanged before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOrderType = ivOrderType;
    this.tvCancelOrder = tvCancelOrder;
    this.tvEvaluate = tvEvaluate;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayNow = tvPayNow;
    this.tvPayType = tvPayType;
    this.tvPersonalCode = tvPersonalCode;
    this.tvTitle = tvTitle;
    this.tvWindowName = tvWindowName;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root is consulted only
   * for layout parameters.
   */
  @NonNull
  public static ItemOrderDineInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDineInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDineInBinding>inflateInternal(inflater, R.layout.item_order_dine_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDineInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: inflates without a parent (null root, attachToRoot false), so the new view tree is
   * not attached to any container.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDineInBinding>inflateInternal(inflater, R.layout.item_order_dine_in, null, false, component);
  }

  public static ItemOrderDineInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the item_order_dine_in layout for the cast to this binding type to
   * hold.
   */
  @Deprecated
  public static ItemOrderDineInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDineInBinding)bind(component, view, R.layout.item_order_dine_in);
  }
}
