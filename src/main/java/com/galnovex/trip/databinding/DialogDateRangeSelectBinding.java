/*
 * Exposes the CalendarList of the dialog_date_range_select layout as a typed field and provides
 * static factories that inflate that layout or bind an existing view to it. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the ones that take one.
 * Those call ViewDataBinding.inflateInternal, or the base bind, with the layout id. The class
 * declares no variables, so its only state is the view reference set once in the constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.calendarlist.CalendarList;

public abstract class DialogDateRangeSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarList calendarView;

  /**
   * The subclass passes the CalendarList it located; _localFieldCount goes to the base class
   * unchanged.
   */
  protected DialogDateRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarList calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static DialogDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateRangeSelectBinding>inflateInternal(inflater, R.layout.dialog_date_range_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static DialogDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateRangeSelectBinding>inflateInternal(inflater, R.layout.dialog_date_range_select, null, false, component);
  }

  /**
   * The layout id passed on selects the binding, so view should be the root of an inflated
   * dialog_date_range_select layout.
   */
  public static DialogDateRangeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDateRangeSelectBinding)bind(component, view, R.layout.dialog_date_range_select);
  }
}
