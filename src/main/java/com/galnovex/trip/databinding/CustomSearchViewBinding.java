/*
 * Base binding for the custom search view layout, which exposes no child views. It only offers
 * inflate and bind entry points that resolve R.layout.custom_search_view through ViewDataBinding
 * helpers. Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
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

public abstract class CustomSearchViewBinding extends ViewDataBinding {
  /**
   * No view fields are stored, so the constructor only forwards the component, the root and the
   * observable-field count.
   */
  protected CustomSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSearchViewBinding>inflateInternal(inflater, R.layout.custom_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the new root detached for the
    // caller to place.
    return ViewDataBinding.<CustomSearchViewBinding>inflateInternal(inflater, R.layout.custom_search_view, null, false, component);
  }

  public static CustomSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_search_view.
    return (CustomSearchViewBinding)bind(component, view, R.layout.custom_search_view);
  }
}
