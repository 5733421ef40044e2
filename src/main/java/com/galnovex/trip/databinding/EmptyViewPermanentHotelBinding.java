/*
 * Wraps the empty_view_permanent_hotel layout, exposing its hint TextView as a typed field, and
 * provides static factories to inflate the layout or bind an existing view. The factories without
 * a component use DataBindingUtil's default component and forward to the overloads that take one,
 * which pass this layout id to ViewDataBinding.inflateInternal or the base bind. No variables are
 * declared, so the only state is the TextView reference set in the constructor.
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

import com.galnovex.trip.R;

public abstract class EmptyViewPermanentHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyHint;

  /**
   * The subclass supplies the located TextView; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected EmptyViewPermanentHotelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static EmptyViewPermanentHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewPermanentHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewPermanentHotelBinding>inflateInternal(inflater, R.layout.empty_view_permanent_hotel, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static EmptyViewPermanentHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewPermanentHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewPermanentHotelBinding>inflateInternal(inflater, R.layout.empty_view_permanent_hotel, null, false, component);
  }

  /**
   * The layout id passed on selects the binding, so view should be the root of an inflated
   * empty_view_permanent_hotel layout.
   */
  public static EmptyViewPermanentHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewPermanentHotelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmptyViewPermanentHotelBinding)bind(component, view, R.layout.empty_view_permanent_hotel);
  }
}
