/*
 * Provides field access to the item_order_take_out layout, which has two image views and seven
 * text views. New instances come either from the inflate overloads or from bind, which wraps an
 * existing root view. Both routes reach ViewDataBinding with R.layout.item_order_take_out.
 * Component-free calls insert DataBindingUtil's default component and then forward to the
 * deprecated overloads. Since the class is abstract, the returned object is always a concrete
 * subclass.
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

public abstract class ItemOrderTakeOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindowName;

  /**
   * Views are passed in alphabetical order of field name: the two image views, then the seven
   * TextViews. A mismatch between two same-typed arguments still compiles but swaps the views the
   * fields point to.
   */
  protected ItemOrderTakeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivOrderType, TextView tvOrderAmount,
      TextView tvOrderNum, TextView tvOrderStatus, TextView tvOrderTime, TextView tvPayType,
      TextView tvTitle, TextView tvWindowName) {
    // ViewDataBinding receives the component, root and _localFieldCount before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOrderType = ivOrderType;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
    this.tvWindowName = tvWindowName;
  }

  /**
   * Root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemOrderTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTakeOutBinding>inflateInternal(inflater, R.layout.item_order_take_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component by way of the two-argument overload.
   */
  @NonNull
  public static ItemOrderTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTakeOutBinding>inflateInternal(inflater, R.layout.item_order_take_out, null, false, component);
  }

  public static ItemOrderTakeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: casts whatever ViewDataBinding.bind returns for item_order_take_out, so the view
   * must belong to that layout.
   */
  @Deprecated
  public static ItemOrderTakeOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderTakeOutBinding)bind(component, view, R.layout.item_order_take_out);
  }
}
