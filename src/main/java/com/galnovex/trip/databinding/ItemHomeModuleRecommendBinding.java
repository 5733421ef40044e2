/*
 * Wraps the item_home_module_recommend layout and exposes its TabLayout and ViewPager2 as final
 * fields. The inflate overloads build the tree and the bind overloads attach to an existing root.
 * Every path reaches a base-class call with the item_home_module_recommend layout id, using the
 * default binding component when none is passed.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.trip.R;

public abstract class ItemHomeModuleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabRecommend;

  @NonNull
  public final ViewPager2 vpRecommend;

  /**
   * Stores the tab layout and the pager without linking them to each other.
   */
  protected ItemHomeModuleRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabRecommend, ViewPager2 vpRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecommend = tabRecommend;
    this.vpRecommend = vpRecommend;
  }

  @NonNull
  public static ItemHomeModuleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false leaves attaching to the caller while root
    // still supplies layout params.
    return ViewDataBinding.<ItemHomeModuleRecommendBinding>inflateInternal(inflater, R.layout.item_home_module_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModuleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ItemHomeModuleRecommendBinding>inflateInternal(inflater, R.layout.item_home_module_recommend, null, false, component);
  }

  public static ItemHomeModuleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModuleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_module_recommend tree.
    return (ItemHomeModuleRecommendBinding)bind(component, view, R.layout.item_home_module_recommend);
  }
}
