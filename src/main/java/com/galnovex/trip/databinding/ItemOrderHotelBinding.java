/*
 * Holds the item_order_hotel layout's views as one image view and seven text views in final,
 * non-null fields. Creation starts either from a LayoutInflater through the inflate overloads or
 * from an existing view through bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants, which pass
 * R.layout.item_order_hotel to ViewDataBinding. The object returned is always a concrete subclass
 * of this abstract type.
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

public abstract class ItemOrderHotelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name: ivIcon first, then seven TextViews from
   * tvHotelAddress to tvTitle. The TextViews can be swapped without a compile error, so callers
   * must keep this order.
   */
  protected ItemOrderHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvHotelAddress, TextView tvHotelName,
      TextView tvOrderAmount, TextView tvOrderInfo, TextView tvOrderNum, TextView tvOrderStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelName = tvHotelName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Non-deprecated entry point for inflating inside a parent; the attachToRoot flag decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ItemOrderHotelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHotelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderHotelBinding>inflateInternal(inflater, R.layout.item_order_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With null as root, no parent is available, so the root view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ItemOrderHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderHotelBinding>inflateInternal(inflater, R.layout.item_order_hotel, null, false, component);
  }

  public static ItemOrderHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Turns an already inflated item_order_hotel view into this binding through ViewDataBinding.bind
   * and a cast.
   */
  @Deprecated
  public static ItemOrderHotelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderHotelBinding)bind(component, view, R.layout.item_order_hotel);
  }
}
