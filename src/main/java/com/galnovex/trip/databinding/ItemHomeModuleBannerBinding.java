/*
 * Wraps the item_home_module_banner layout and exposes its single Banner view as a final field.
 * Instances come from the inflate overloads, which build the view tree, or from the bind
 * overloads, which attach to an existing root. The overloads lacking a component argument supply
 * the default one and delegate.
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
import com.youth.banner.Banner;

public abstract class ItemHomeModuleBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The banner reference is set once and never replaced, so it stays tied to this root.
   */
  protected ItemHomeModuleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemHomeModuleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout params and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ItemHomeModuleBannerBinding>inflateInternal(inflater, R.layout.item_home_module_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModuleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModuleBannerBinding>inflateInternal(inflater, R.layout.item_home_module_banner, null, false, component);
  }

  public static ItemHomeModuleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModuleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_home_module_banner tree.
    return (ItemHomeModuleBannerBinding)bind(component, view, R.layout.item_home_module_banner);
  }
}
