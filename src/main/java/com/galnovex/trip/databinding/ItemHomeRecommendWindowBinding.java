/*
 * Wraps the item_home_recommend_window layout, giving final references to its logo image, a tag
 * container and four text views. An instance is produced either by inflating the layout through
 * the inflate overloads or by binding an existing root through bind. Overloads missing a component
 * argument fill in the default binding component before delegating.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

/**
 * Abstract, so callers never construct it directly; the static methods return the concrete binding
 * the library creates for this layout.
 */
public abstract class ItemHomeRecommendWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWindowLogo;

  @NonNull
  public final LinearLayout llWindowTag;

  @NonNull
  public final TextView tvAverageConsumption;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExtraPurchased;

  @NonNull
  public final TextView tvWindowName;

  /**
   * The six views are stored once and never reassigned.
   */
  protected ItemHomeRecommendWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWindowLogo, LinearLayout llWindowTag,
      TextView tvAverageConsumption, TextView tvDescription, TextView tvExtraPurchased,
      TextView tvWindowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWindowLogo = ivWindowLogo;
    this.llWindowTag = llWindowTag;
    this.tvAverageConsumption = tvAverageConsumption;
    this.tvDescription = tvDescription;
    this.tvExtraPurchased = tvExtraPurchased;
    this.tvWindowName = tvWindowName;
  }

  @NonNull
  public static ItemHomeRecommendWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout params for the new root even if attachToRoot is
    // false.
    return ViewDataBinding.<ItemHomeRecommendWindowBinding>inflateInternal(inflater, R.layout.item_home_recommend_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and its root-level layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemHomeRecommendWindowBinding>inflateInternal(inflater, R.layout.item_home_recommend_window, null, false, component);
  }

  public static ItemHomeRecommendWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_home_recommend_window tree.
    return (ItemHomeRecommendWindowBinding)bind(component, view, R.layout.item_home_recommend_window);
  }
}
