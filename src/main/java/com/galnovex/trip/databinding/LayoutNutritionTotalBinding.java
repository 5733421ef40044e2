/*
 * Exposes the five text views of the nutrition total layout as public fields, set once in the
 * constructor. The inflate methods create the view tree from layout_nutrition_total through the
 * data binding library, and the bind methods attach to a tree that already exists. Overloads
 * without a component argument fetch the library's default component and delegate to the
 * deprecated overloads that take one.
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

public abstract class LayoutNutritionTotalBinding extends ViewDataBinding {
  /**
   * The five fields are assigned in the same order as the constructor parameters, which a subclass
   * fills from its mapped slots.
   */
  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCarbohydrate;

  @NonNull
  public final TextView tvDietaryFiber;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvProtein;

  /**
   * Only stores the view references; the local field count is passed on to ViewDataBinding
   * unchanged.
   */
  protected LayoutNutritionTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCalorie, TextView tvCarbohydrate, TextView tvDietaryFiber, TextView tvFat, TextView tvProtein) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalorie = tvCalorie;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvDietaryFiber = tvDietaryFiber;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
  }

  @NonNull
  public static LayoutNutritionTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it also supplies the layout params, and attachToRoot true adds the new
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNutritionTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNutritionTotalBinding>inflateInternal(inflater, R.layout.layout_nutrition_total, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNutritionTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNutritionTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<LayoutNutritionTotalBinding>inflateInternal(inflater, R.layout.layout_nutrition_total, null, false, component);
  }

  public static LayoutNutritionTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNutritionTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for layout_nutrition_total.
    return (LayoutNutritionTotalBinding)bind(component, view, R.layout.layout_nutrition_total);
  }
}
