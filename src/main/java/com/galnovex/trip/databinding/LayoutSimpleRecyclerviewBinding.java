/*
 * Wraps the layout_simple_recyclerview layout, whose only view reached through a field is the
 * RecyclerView. The static inflate methods create the tree through the data binding library, and
 * the bind methods attach to one already inflated. Every overload without a component fetches the
 * default component and delegates to its deprecated counterpart.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;

public abstract class LayoutSimpleRecyclerviewBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the slot mapped for recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutSimpleRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it also supplies the layout params, and attachToRoot true adds the new
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_simple_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is left detached.
    return ViewDataBinding.<LayoutSimpleRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_simple_recyclerview, null, false, component);
  }

  public static LayoutSimpleRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // layout_simple_recyclerview.
    return (LayoutSimpleRecyclerviewBinding)bind(component, view, R.layout.layout_simple_recyclerview);
  }
}
