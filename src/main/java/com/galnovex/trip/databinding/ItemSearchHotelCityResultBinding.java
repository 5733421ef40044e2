/*
 * Gives a typed handle on five views of the item_search_hotel_city_result layout: one LinearLayout
 * and four TextViews. The static inflate methods build a new view tree from
 * R.layout.item_search_hotel_city_result through ViewDataBinding.inflateInternal. The bind methods
 * instead wrap an already inflated view through ViewDataBinding.bind with the same id. In both
 * families the shorter overload fills in DataBindingUtil.getDefaultComponent() and calls the
 * longer one.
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

public abstract class ItemSearchHotelCityResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCityInfo;

  @NonNull
  public final TextView tvCityAbbr;

  @NonNull
  public final TextView tvCityDistrict;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvCityName;

  /**
   * The four TextView parameters share one type and follow the fields' alphabetical order, so
   * argument order alone decides which view each field gets.
   */
  protected ItemSearchHotelCityResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCityInfo, TextView tvCityAbbr, TextView tvCityDistrict,
      TextView tvCityLabel, TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCityInfo = llCityInfo;
    this.tvCityAbbr = tvCityAbbr;
    this.tvCityDistrict = tvCityDistrict;
    this.tvCityLabel = tvCityLabel;
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static ItemSearchHotelCityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemSearchHotelCityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemSearchHotelCityResultBinding>inflateInternal(inflater, R.layout.item_search_hotel_city_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotelCityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemSearchHotelCityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view where it is needed.
    return ViewDataBinding.<ItemSearchHotelCityResultBinding>inflateInternal(inflater, R.layout.item_search_hotel_city_result, null, false, component);
  }

  public static ItemSearchHotelCityResultBinding bind(@NonNull View view) {
    // Routes to the component-taking bind so that both bind paths share the same cast and layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemSearchHotelCityResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchHotelCityResultBinding)bind(component, view, R.layout.item_search_hotel_city_result);
  }
}
