/*
 * Binds the item_order_train layout to one image view and nine text views. Instances are created
 * either by inflating the layout or by passing an existing root view to bind. Both flows delegate
 * to ViewDataBinding with R.layout.item_order_train. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept one. The
 * result is always a concrete subclass of this abstract class.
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

public abstract class ItemOrderTrainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainNumber;

  /**
   * The nine TextView parameters follow alphabetical field order, for example tvEndTime before
   * tvStartTime. A subclass that passes them in a different order compiles but binds the wrong
   * views.
   */
  protected ItemOrderTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvDeparture, TextView tvDestination, TextView tvEndTime,
      TextView tvOrderAmount, TextView tvOrderNum, TextView tvOrderStatus, TextView tvStartTime,
      TextView tvTitle, TextView tvTrainNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDeparture = tvDeparture;
    this.tvDestination = tvDestination;
    this.tvEndTime = tvEndTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTrainNumber = tvTrainNumber;
  }

  /**
   * Use this form when the view needs the parent's layout parameters; attachToRoot controls
   * whether it is also added to root.
   */
  @NonNull
  public static ItemOrderTrainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTrainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTrainBinding>inflateInternal(inflater, R.layout.item_order_train, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: inflates detached, with a null parent and attachToRoot false, using the caller's
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemOrderTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTrainBinding>inflateInternal(inflater, R.layout.item_order_train, null, false, component);
  }

  public static ItemOrderTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_order_train.
   */
  @Deprecated
  public static ItemOrderTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderTrainBinding)bind(component, view, R.layout.item_order_train);
  }
}
