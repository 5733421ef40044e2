/*
 * Exposes seven views of the item_search_train_station_result layout as final typed fields: two
 * LinearLayouts and five TextViews. Callers get instances through the static methods. These pass
 * R.layout.item_search_train_station_result to ViewDataBinding.inflateInternal to inflate, or to
 * ViewDataBinding.bind to wrap an existing view, and cast the result to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on.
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

public abstract class ItemSearchTrainStationResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCityInfo;

  @NonNull
  public final LinearLayout llTrainStationInfo;

  @NonNull
  public final TextView tvAirportLabel;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvStationAbbr;

  @NonNull
  public final TextView tvStationName;

  /**
   * The five TextView parameters are all one type, so their order, not their type, decides which
   * field each view lands in.
   */
  protected ItemSearchTrainStationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCityInfo, LinearLayout llTrainStationInfo,
      TextView tvAirportLabel, TextView tvCityLabel, TextView tvCityName, TextView tvStationAbbr,
      TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCityInfo = llCityInfo;
    this.llTrainStationInfo = llTrainStationInfo;
    this.tvAirportLabel = tvAirportLabel;
    this.tvCityLabel = tvCityLabel;
    this.tvCityName = tvCityName;
    this.tvStationAbbr = tvStationAbbr;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static ItemSearchTrainStationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemSearchTrainStationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is @Nullable; when it is null, the layout is inflated without a parent and attachToRoot
    // cannot attach it.
    return ViewDataBinding.<ItemSearchTrainStationResultBinding>inflateInternal(inflater, R.layout.item_search_train_station_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTrainStationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemSearchTrainStationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, which suits callers that add the root view themselves
    // later.
    return ViewDataBinding.<ItemSearchTrainStationResultBinding>inflateInternal(inflater, R.layout.item_search_train_station_result, null, false, component);
  }

  public static ItemSearchTrainStationResultBinding bind(@NonNull View view) {
    // Supplies the default component and forwards, so both bind overloads end in the same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemSearchTrainStationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view should be a root
    // inflated from item_search_train_station_result.
    return (ItemSearchTrainStationResultBinding)bind(component, view, R.layout.item_search_train_station_result);
  }
}
