/*
 * Wraps the item_hotel_keyword_search layout, exposing an AppCompatImageView and three text views
 * as final fields. The inflate overloads create the view tree, while the bind overloads attach to
 * a root that already exists. In each pair, the overload without a component fetches the default
 * binding component and passes it on.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class ItemHotelKeywordSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSearchType;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvDetailAddress;

  /**
   * References are stored once and never reassigned, so one instance always describes the same
   * view tree.
   */
  protected ItemHotelKeywordSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSearchType, TextView tvAddressName,
      TextView tvAddressType, TextView tvDetailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchType = ivSearchType;
    this.tvAddressName = tvAddressName;
    this.tvAddressType = tvAddressType;
    this.tvDetailAddress = tvDetailAddress;
  }

  @NonNull
  public static ItemHotelKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates item_hotel_keyword_search under root; with attachToRoot false the
    // caller remains responsible for adding the returned root.
    return ViewDataBinding.<ItemHotelKeywordSearchBinding>inflateInternal(inflater, R.layout.item_hotel_keyword_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached and its root-level layout_ attributes are ignored.
    return ViewDataBinding.<ItemHotelKeywordSearchBinding>inflateInternal(inflater, R.layout.item_hotel_keyword_search, null, false, component);
  }

  public static ItemHotelKeywordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelKeywordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_hotel_keyword_search tree; the cast narrows the base
    // result.
    return (ItemHotelKeywordSearchBinding)bind(component, view, R.layout.item_hotel_keyword_search);
  }
}
