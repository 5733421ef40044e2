/*
 * Binds the item_order_air_ticket layout to one image view and eight text views, so callers reach
 * them by field instead of by id lookups. Callers get an instance in one of two ways: by inflating
 * the layout, or by wrapping an already inflated view with bind. Every path reaches
 * ViewDataBinding with the layout id item_order_air_ticket and returns a concrete subclass of this
 * abstract class. Overloads that omit the component fill in DataBindingUtil's default component
 * and forward to the deprecated versions.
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

public abstract class ItemOrderAirTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvFlightTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the alphabetical order of the field names, and eight of them share
   * the TextView type, so two swapped arguments would still compile but put text into the wrong
   * view.
   */
  protected ItemOrderAirTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvDeparture, TextView tvDestination, TextView tvFlightInfo,
      TextView tvFlightTime, TextView tvOrderAmount, TextView tvOrderNum, TextView tvOrderStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDeparture = tvDeparture;
    this.tvDestination = tvDestination;
    this.tvFlightInfo = tvFlightInfo;
    this.tvFlightTime = tvFlightTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderAirTicketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the annotation permits
   * null here.
   */
  @NonNull
  @Deprecated
  public static ItemOrderAirTicketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAirTicketBinding>inflateInternal(inflater, R.layout.item_order_air_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderAirTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached until
   * the caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static ItemOrderAirTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAirTicketBinding>inflateInternal(inflater, R.layout.item_order_air_ticket, null, false, component);
  }

  public static ItemOrderAirTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the view passed in is expected to be
   * the root of an item_order_air_ticket layout.
   */
  @Deprecated
  public static ItemOrderAirTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderAirTicketBinding)bind(component, view, R.layout.item_order_air_ticket);
  }
}
