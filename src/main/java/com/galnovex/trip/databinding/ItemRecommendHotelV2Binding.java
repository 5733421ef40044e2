/*
 * Gives typed access to the four views of the item_recommend_hotel_v2 layout: one ImageView and
 * three TextViews, each held in a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class ItemRecommendHotelV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotelPic;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelPrice;

  /**
   * Calls super first, as Java requires, then stores each view once; the fields are final, so a
   * binding never points at other views later.
   */
  protected ItemRecommendHotelV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHotelPic, TextView tvHotelAddress, TextView tvHotelName, TextView tvHotelPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotelPic = ivHotelPic;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelName = tvHotelName;
    this.tvHotelPrice = tvHotelPrice;
  }

  @NonNull
  public static ItemRecommendHotelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemRecommendHotelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendHotelV2Binding>inflateInternal(inflater, R.layout.item_recommend_hotel_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendHotelV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemRecommendHotelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendHotelV2Binding>inflateInternal(inflater, R.layout.item_recommend_hotel_v2, null, false, component);
  }

  public static ItemRecommendHotelV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemRecommendHotelV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view passed in should come from
    // item_recommend_hotel_v2, the id that every inflate overload here also uses.
    return (ItemRecommendHotelV2Binding)bind(component, view, R.layout.item_recommend_hotel_v2);
  }
}
