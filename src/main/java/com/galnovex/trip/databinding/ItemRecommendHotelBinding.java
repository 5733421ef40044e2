/*
 * Wraps the item_order_hotel_recommend layout's views, item_recommend_hotel, in one plain
 * ImageView and three TextViews. Unlike the order item bindings, the image here is typed as
 * android.widget.ImageView rather than AppCompatImageView. Inflate overloads create a new tree and
 * bind adopts an existing one, both through ViewDataBinding with R.layout.item_recommend_hotel.
 * Component-free overloads use DataBindingUtil's default component.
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

public abstract class ItemRecommendHotelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotelPic;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters are in alphabetical field order, and the three TextViews can be swapped without a
   * compile error, so a subclass must match this order.
   */
  protected ItemRecommendHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHotelPic, TextView tvHotelAddress, TextView tvHotelName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotelPic = ivHotelPic;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelName = tvHotelName;
    this.tvScore = tvScore;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters; when true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static ItemRecommendHotelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendHotelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendHotelBinding>inflateInternal(inflater, R.layout.item_recommend_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendHotelBinding>inflateInternal(inflater, R.layout.item_recommend_hotel, null, false, component);
  }

  public static ItemRecommendHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: returns the binding for an already inflated item_recommend_hotel view, cast to
   * this type.
   */
  @Deprecated
  public static ItemRecommendHotelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendHotelBinding)bind(component, view, R.layout.item_recommend_hotel);
  }
}
