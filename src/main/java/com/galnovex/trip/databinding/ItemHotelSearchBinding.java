/*
 * Wraps the item_hotel_search layout and exposes it through one final text view field. Inflate
 * overloads build the tree and bind overloads attach to an existing root. Those without a
 * component argument fetch the default binding component and delegate.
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

public abstract class ItemHotelSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The text view reference is set once and never replaced.
   */
  protected ItemHotelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to the base class; attachToRoot true adds the root to root, false
    // leaves that to the caller.
    return ViewDataBinding.<ItemHotelSearchBinding>inflateInternal(inflater, R.layout.item_hotel_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no attachment and no layout params from a parent.
    return ViewDataBinding.<ItemHotelSearchBinding>inflateInternal(inflater, R.layout.item_hotel_search, null, false, component);
  }

  public static ItemHotelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_hotel_search tree.
    return (ItemHotelSearchBinding)bind(component, view, R.layout.item_hotel_search);
  }
}
