/*
 * Wraps the layout_add_dish layout in a binding with four typed views: a LinearLayout, two
 * ImageViews and an EditText. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_add_dish, and the bind overloads end in ViewDataBinding.bind with the same id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class LayoutAddDishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddDish;

  @NonNull
  public final ImageView tvIncrease;

  @NonNull
  public final ImageView tvReduce;

  /**
   * An EditText, so the user can change its text as well as code.
   */
  @NonNull
  public final EditText tvShopNumber;

  /**
   * The views are passed by position; tvIncrease and tvReduce share the ImageView type, so
   * swapping them would compile and silently exchange the two fields.
   */
  protected LayoutAddDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddDish, ImageView tvIncrease, ImageView tvReduce, EditText tvShopNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddDish = llAddDish;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
    this.tvShopNumber = tvShopNumber;
  }

  @NonNull
  public static LayoutAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with false
    // it stays detached but takes root's layout parameters.
    return ViewDataBinding.<LayoutAddDishBinding>inflateInternal(inflater, R.layout.layout_add_dish, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDishBinding>inflateInternal(inflater, R.layout.layout_add_dish, null, false, component);
  }

  public static LayoutAddDishBinding bind(@NonNull View view) {
    // Forwards with the default component so that the cast and the layout id live in one overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutAddDishBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddDishBinding)bind(component, view, R.layout.layout_add_dish);
  }
}
