/*
 * Exposes the item_order_car_hailing layout as two image views and eight text views held in final
 * fields. The layout can be produced in two ways: inflated through the inflate overloads, or
 * attached to existing views through bind. Each overload without a component delegates to its
 * deprecated twin, supplying DataBindingUtil.getDefaultComponent(). That twin then calls into
 * ViewDataBinding with R.layout.item_order_car_hailing. Because the class is abstract, what comes
 * back is always an instance of a concrete subclass.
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

public abstract class ItemOrderCarHailingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivStartToEnd;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are ordered alphabetically by field name: the two AppCompatImageView parameters come
   * first, then the eight TextView ones. Any two of the same type can be swapped without a compile
   * error, so a subclass must keep this exact order.
   */
  protected ItemOrderCarHailingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivStartToEnd, TextView tvDeparture,
      TextView tvDestination, TextView tvNumberPlate, TextView tvOrderAmount, TextView tvOrderNum,
      TextView tvOrderStatus, TextView tvOrderTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivStartToEnd = ivStartToEnd;
    this.tvDeparture = tvDeparture;
    this.tvDestination = tvDestination;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass attachToRoot false when a container such as a list adapter adds the view itself; root
   * then only provides layout parameters.
   */
  @NonNull
  public static ItemOrderCarHailingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCarHailingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCarHailingBinding>inflateInternal(inflater, R.layout.item_order_car_hailing, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent view, which also uses the default binding component.
   */
  @NonNull
  public static ItemOrderCarHailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCarHailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCarHailingBinding>inflateInternal(inflater, R.layout.item_order_car_hailing, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_order_car_hailing rather than inflating a new
   * one.
   */
  public static ItemOrderCarHailingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCarHailingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderCarHailingBinding)bind(component, view, R.layout.item_order_car_hailing);
  }
}
