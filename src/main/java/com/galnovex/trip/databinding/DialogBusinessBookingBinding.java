/*
 * Holds typed references to the views of the dialog_business_booking layout and one bindable
 * dialog variable, and provides static factories that either inflate that layout or bind a view
 * that is already inflated. The overloads that take no component fetch DataBindingUtil's default
 * component and pass it to the overloads that do. Those call ViewDataBinding.inflateInternal, or
 * the base bind, with this layout id. The concrete subclass fills the view fields through the
 * protected constructor and implements setDialog, so it decides how a new dialog value reaches the
 * views.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.dialog.BusinessBookingDialog;

public abstract class DialogBusinessBookingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBookingPeople;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatEditText tvServePeople;

  @NonNull
  public final TextView tvType;

  /**
   * Set by the subclass's setDialog and returned by getDialog; it stays null until a dialog is
   * set.
   */
  @Bindable
  protected BusinessBookingDialog mDialog;

  /**
   * Each view argument is assigned once to its final field, and _localFieldCount is passed
   * unchanged to the base class, which uses it as the number of observable fields the subclass
   * watches.
   */
  protected DialogBusinessBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBookingPeople, TextView tvCancel, TextView tvConfirm,
      AppCompatEditText tvServePeople, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBookingPeople = llBookingPeople;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvServePeople = tvServePeople;
    this.tvType = tvType;
  }

  /**
   * Abstract so the concrete class can record the change and schedule a rebind; null is accepted
   * and clears the variable.
   */
  public abstract void setDialog(@Nullable BusinessBookingDialog dialog);

  @Nullable
  public BusinessBookingDialog getDialog() {
    return mDialog;
  }

  /**
   * The default component is looked up on each call; whether the new view is attached to root
   * follows attachToRoot.
   */
  @NonNull
  public static DialogBusinessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBusinessBookingBinding>inflateInternal(inflater, R.layout.dialog_business_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBusinessBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBusinessBookingBinding>inflateInternal(inflater, R.layout.dialog_business_booking, null, false, component);
  }

  /**
   * The layout id passed on, not the view, selects the binding that is created, so view should be
   * the root of an inflated dialog_business_booking layout.
   */
  public static DialogBusinessBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBusinessBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBusinessBookingBinding)bind(component, view, R.layout.dialog_business_booking);
  }
}
