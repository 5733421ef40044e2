/*
 * Declares the typed view fields of the order filter layout and the static factories that inflate
 * or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_order_filter, which yields the generated implementation cast to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The final fields are a
 * root LinearLayout, a guideline, fifteen round buttons and two text views, each set once in the
 * constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galnovex.trip.R;

/**
 * Abstract, so only a generated subclass built from a mapped bindings array supplies the views.
 */
public abstract class FragmentOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final QMUIRoundButton rbAirTicket;

  @NonNull
  public final QMUIRoundButton rbBookingOrder;

  @NonNull
  public final QMUIRoundButton rbDineInOrder;

  @NonNull
  public final QMUIRoundButton rbHaveCompleted;

  @NonNull
  public final QMUIRoundButton rbHotelOrder;

  @NonNull
  public final QMUIRoundButton rbLast30Days;

  @NonNull
  public final QMUIRoundButton rbLast7Days;

  @NonNull
  public final QMUIRoundButton rbOrderAll;

  @NonNull
  public final QMUIRoundButton rbOrderStatusAll;

  @NonNull
  public final QMUIRoundButton rbTaxiTicket;

  @NonNull
  public final QMUIRoundButton rbThirdOrder;

  @NonNull
  public final QMUIRoundButton rbTrainTicket;

  @NonNull
  public final QMUIRoundButton rbUnlimited;

  @NonNull
  public final QMUIRoundButton rbUnused;

  @NonNull
  public final QMUIRoundButton rbWaitToPay;

  @NonNull
  public final TextView tvFilterConfirm;

  @NonNull
  public final TextView tvFilterReset;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must put each
   * cast at the matching position. _localFieldCount goes to the superclass as the number of
   * observed fields.
   */
  protected FragmentOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, LinearLayout llRoot, QMUIRoundButton rbAirTicket,
      QMUIRoundButton rbBookingOrder, QMUIRoundButton rbDineInOrder,
      QMUIRoundButton rbHaveCompleted, QMUIRoundButton rbHotelOrder, QMUIRoundButton rbLast30Days,
      QMUIRoundButton rbLast7Days, QMUIRoundButton rbOrderAll, QMUIRoundButton rbOrderStatusAll,
      QMUIRoundButton rbTaxiTicket, QMUIRoundButton rbThirdOrder, QMUIRoundButton rbTrainTicket,
      QMUIRoundButton rbUnlimited, QMUIRoundButton rbUnused, QMUIRoundButton rbWaitToPay,
      TextView tvFilterConfirm, TextView tvFilterReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.llRoot = llRoot;
    this.rbAirTicket = rbAirTicket;
    this.rbBookingOrder = rbBookingOrder;
    this.rbDineInOrder = rbDineInOrder;
    this.rbHaveCompleted = rbHaveCompleted;
    this.rbHotelOrder = rbHotelOrder;
    this.rbLast30Days = rbLast30Days;
    this.rbLast7Days = rbLast7Days;
    this.rbOrderAll = rbOrderAll;
    this.rbOrderStatusAll = rbOrderStatusAll;
    this.rbTaxiTicket = rbTaxiTicket;
    this.rbThirdOrder = rbThirdOrder;
    this.rbTrainTicket = rbTrainTicket;
    this.rbUnlimited = rbUnlimited;
    this.rbUnused = rbUnused;
    this.rbWaitToPay = rbWaitToPay;
    this.tvFilterConfirm = tvFilterConfirm;
    this.tvFilterReset = tvFilterReset;
  }

  /**
   * Inflates under the given parent with the default binding component; attachToRoot decides
   * whether the new root is added to that parent.
   */
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to inflateInternal, which inflates it and creates the binding
    // registered for that layout.
    return ViewDataBinding.<FragmentOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_order_filter, null, false, component);
  }

  public static FragmentOrderFilterBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_order_filter layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is resolved by this layout id, so the cast matches only when the view came from this
    // layout.
    return (FragmentOrderFilterBinding)bind(component, view, R.layout.fragment_order_filter);
  }
}
