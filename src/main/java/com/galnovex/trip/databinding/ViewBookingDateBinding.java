/*
 * Declares the typed view handles of the view_booking_date layout and the entry points that create
 * them or attach them to views. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * R.layout.view_booking_date. The two bind overloads attach to an existing view in the same way. A
 * subclass implements setRoot and fills mRoot, the one bindable variable, of type BookingDateView.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.dishes.BookingDateView;

public abstract class ViewBookingDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llBookingDate;

  @NonNull
  public final LinearLayout llBookingMealType;

  @NonNull
  public final LinearLayout llDate1;

  @NonNull
  public final LinearLayout llDate2;

  @NonNull
  public final LinearLayout llDate3;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @Bindable
  protected BookingDateView mRoot;

  public abstract void setRoot(@Nullable BookingDateView root);

  /**
   * The superclass constructor runs first and receives the count of observable local fields; each
   * view argument is then stored in the field of the same name, so the argument order must match
   * the field list.
   */
  protected ViewBookingDateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llBookingDate, LinearLayout llBookingMealType, LinearLayout llDate1, LinearLayout llDate2, LinearLayout llDate3, LinearLayout llHint, RecyclerView rvTimes, TextView tvDate1, TextView tvDate2, TextView tvDate3, TextView tvHint, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBookingDate = llBookingDate;
    this.llBookingMealType = llBookingMealType;
    this.llDate1 = llDate1;
    this.llDate2 = llDate2;
    this.llDate3 = llDate3;
    this.llHint = llHint;
    this.rvTimes = rvTimes;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvHint = tvHint;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
  }

  @NonNull
  public static ViewBookingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookingDateBinding>inflateInternal(inflater, R.layout.view_booking_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new view gets no layout parameters from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<ViewBookingDateBinding>inflateInternal(inflater, R.layout.view_booking_date, null, false, component);
  }

  public static ViewBookingDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookingDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding made for the view belongs to view_booking_date; the
    // result is cast to this type.
    return (ViewBookingDateBinding)bind(component, view, R.layout.view_booking_date);
  }
}
