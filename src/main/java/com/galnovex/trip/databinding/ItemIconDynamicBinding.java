/*
 * Wraps the item_icon_dynamic layout, giving final references to its AppCompatImageView and text
 * view. Instances come from the inflate overloads, which build the tree, or from the bind
 * overloads, which attach to an existing root. Overloads without a component argument supply the
 * default binding component, which is null unless one was registered with DataBindingUtil.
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

public abstract class ItemIconDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDynamicIcon;

  @NonNull
  public final TextView tvDynamicIcon;

  /**
   * Both views are stored once; the constructor sets neither image nor text.
   */
  protected ItemIconDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDynamicIcon, TextView tvDynamicIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicIcon = ivDynamicIcon;
    this.tvDynamicIcon = tvDynamicIcon;
  }

  @NonNull
  public static ItemIconDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands item_icon_dynamic and the parent to the base class; root, when non-null, supplies
    // layout params even if attachToRoot is false.
    return ViewDataBinding.<ItemIconDynamicBinding>inflateInternal(inflater, R.layout.item_icon_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ItemIconDynamicBinding>inflateInternal(inflater, R.layout.item_icon_dynamic, null, false, component);
  }

  public static ItemIconDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_icon_dynamic tree.
    return (ItemIconDynamicBinding)bind(component, view, R.layout.item_icon_dynamic);
  }
}
