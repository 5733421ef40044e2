/*
 * Holds the typed views of a one-wheel picker dialog layout: a WheelView plus cancel, confirm and
 * title TextViews. It also provides the static factories that inflate or bind
 * R.layout.dia_pickview_one. The views arrive already located through the protected constructor,
 * which the concrete subclass calls in the order its bindings array lists them. Component-free
 * overloads substitute DataBindingUtil.getDefaultComponent().
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.widgets.WheelView;
import com.galnovex.trip.R;

public abstract class DiaPickviewOneBinding extends ViewDataBinding {
  @NonNull
  public final WheelView mainWheelCenter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned by position. Passing tvCancel and tvConfirm swapped would still
   * compile, since both are TextView, but would wire the buttons to the wrong fields.
   */
  protected DiaPickviewOneBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelView mainWheelCenter, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainWheelCenter = mainWheelCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiaPickviewOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPickviewOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // to build layout parameters.
    return ViewDataBinding.<DiaPickviewOneBinding>inflateInternal(inflater, R.layout.dia_pickview_one, root, attachToRoot, component);
  }

  @NonNull
  public static DiaPickviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPickviewOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiaPickviewOneBinding>inflateInternal(inflater, R.layout.dia_pickview_one, null, false, component);
  }

  public static DiaPickviewOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaPickviewOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiaPickviewOneBinding)bind(component, view, R.layout.dia_pickview_one);
  }
}
