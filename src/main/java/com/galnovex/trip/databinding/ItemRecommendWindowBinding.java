/*
 * Binds the item_recommend_window layout to four typed fields: an ImageView, a LinearLayout and
 * two TextViews. All creation paths meet in two library calls keyed by
 * R.layout.item_recommend_window: inflateInternal to inflate new views and bind to wrap a view
 * that already exists. The shorter overloads only add DataBindingUtil.getDefaultComponent() and
 * forward. The layout id therefore appears in three places: both component-taking inflate
 * overloads and the component-taking bind.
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

public abstract class ItemRecommendWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvWindowName;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; this class keeps no count of its own.
   */
  protected ItemRecommendWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWindow, LinearLayout llContent, TextView tvConsume, TextView tvWindowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWindow = ivWindow;
    this.llContent = llContent;
    this.tvConsume = tvConsume;
    this.tvWindowName = tvWindowName;
  }

  @NonNull
  public static ItemRecommendWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemRecommendWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh view tree, so bindings from separate calls never share views.
    return ViewDataBinding.<ItemRecommendWindowBinding>inflateInternal(inflater, R.layout.item_recommend_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemRecommendWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendWindowBinding>inflateInternal(inflater, R.layout.item_recommend_window, null, false, component);
  }

  public static ItemRecommendWindowBinding bind(@NonNull View view) {
    // Uses the default component, so callers that have none need not pass null themselves.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemRecommendWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendWindowBinding)bind(component, view, R.layout.item_recommend_window);
  }
}
