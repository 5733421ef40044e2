/*
 * Abstract binding for the city picker dialog layout, with static factories that inflate the
 * layout or bind an already inflated view. Each non-deprecated overload fills in DataBindingUtil's
 * default component and delegates to its deprecated twin. The deprecated twin passes
 * R.layout.cp_dialog_city_picker to ViewDataBinding. The inflater-only forms inflate with no
 * parent and never attach.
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

public abstract class CpDialogCityPickerBinding extends ViewDataBinding {
  protected CpDialogCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpDialogCityPickerBinding>inflateInternal(inflater, R.layout.cp_dialog_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a detached view without parent layout params.
    return ViewDataBinding.<CpDialogCityPickerBinding>inflateInternal(inflater, R.layout.cp_dialog_city_picker, null, false, component);
  }

  public static CpDialogCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpDialogCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cp_dialog_city_picker, the layout id passed
    // here.
    return (CpDialogCityPickerBinding)bind(component, view, R.layout.cp_dialog_city_picker);
  }
}
