/*
 * Holds typed references to eight views of the item_search_airport_result layout: two
 * LinearLayouts and six TextViews, all set once in the constructor. The static inflate and bind
 * methods hand R.layout.item_search_airport_result to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. Overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class ItemSearchAirportResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAirportInfo;

  @NonNull
  public final LinearLayout llCityInfo;

  @NonNull
  public final TextView tvAirportAbbr;

  @NonNull
  public final TextView tvAirportLabel;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvCityAbbr;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvCityName;

  /**
   * The views are passed by position, and six of them are TextViews, so swapping two TextView
   * arguments would still compile but leave fields pointing at the wrong views.
   */
  protected ItemSearchAirportResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAirportInfo, LinearLayout llCityInfo,
      TextView tvAirportAbbr, TextView tvAirportLabel, TextView tvAirportName, TextView tvCityAbbr,
      TextView tvCityLabel, TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAirportInfo = llAirportInfo;
    this.llCityInfo = llCityInfo;
    this.tvAirportAbbr = tvAirportAbbr;
    this.tvAirportLabel = tvAirportLabel;
    this.tvAirportName = tvAirportName;
    this.tvCityAbbr = tvCityAbbr;
    this.tvCityLabel = tvCityLabel;
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static ItemSearchAirportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; the result is @NonNull, so callers may use it
    // without a null check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemSearchAirportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAirportResultBinding>inflateInternal(inflater, R.layout.item_search_airport_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAirportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemSearchAirportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false: the root view gets no parent and
    // no layout parameters from one.
    return ViewDataBinding.<ItemSearchAirportResultBinding>inflateInternal(inflater, R.layout.item_search_airport_result, null, false, component);
  }

  public static ItemSearchAirportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemSearchAirportResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Any component, null included, is passed unchanged to ViewDataBinding.bind along with the
    // view and the layout id.
    return (ItemSearchAirportResultBinding)bind(component, view, R.layout.item_search_airport_result);
  }
}
