/*
 * Wraps the item_recommend_list layout, whose one held view is a CoordinateRecyclerView, in a
 * typed binding. Inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one, and those call ViewDataBinding.inflateInternal with
 * R.layout.item_recommend_list. In the same way, bind(view) routes through bind(view, component)
 * to ViewDataBinding.bind with the same id.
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
import com.galnovex.trip.widgets.recyclerview.CoordinateRecyclerView;

public abstract class ItemRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinateRecyclerView rvRecommendList;

  /**
   * The list view is handed in by the caller of this constructor and kept in a final field, so it
   * stays the same for the binding's whole life.
   */
  protected ItemRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinateRecyclerView rvRecommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendList = rvRecommendList;
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no parent to attach to, and the view is returned
    // detached.
    return ViewDataBinding.<ItemRecommendListBinding>inflateInternal(inflater, R.layout.item_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendListBinding>inflateInternal(inflater, R.layout.item_recommend_list, null, false, component);
  }

  public static ItemRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in this library call, unlike the public overloads, which take the
    // view first.
    return (ItemRecommendListBinding)bind(component, view, R.layout.item_recommend_list);
  }
}
