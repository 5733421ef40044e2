/*
 * Holds references to the views of the fragment_order_container layout: a CustomDrawerLayout, a
 * FragmentContainerView, a filter icon, a title bar, a tab bar and a ViewPager2. Static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with the
 * fragment_order_container layout id, using DataBindingUtil's default component when none is
 * given. A concrete subclass supplies the six views through the protected constructor, and they
 * stay fixed afterwards.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendero.framework.library.view.CustomDrawerLayout;
import com.galnovex.trip.R;

/**
 * Abstract: the subclass finds the views, and callers keep this type.
 */
public abstract class FragmentOrderContainerBinding extends ViewDataBinding {
  @NonNull
  public final CustomDrawerLayout drawerOrder;

  @NonNull
  public final FragmentContainerView filterContainer;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ConstraintLayout llTitleBar;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view is stored
   * exactly as passed.
   */
  protected FragmentOrderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomDrawerLayout drawerOrder, FragmentContainerView filterContainer,
      AppCompatImageView ivFilter, ConstraintLayout llTitleBar, TabLayout tabOrder,
      ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerOrder = drawerOrder;
    this.filterContainer = filterContainer;
    this.ivFilter = ivFilter;
    this.llTitleBar = llTitleBar;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root view is returned
    // unattached.
    return ViewDataBinding.<FragmentOrderContainerBinding>inflateInternal(inflater, R.layout.fragment_order_container, null, false, component);
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOrderContainerBinding>inflateInternal(inflater, R.layout.fragment_order_container, root, attachToRoot, component);
  }

  public static FragmentOrderContainerBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from fragment_order_container.
    return (FragmentOrderContainerBinding)bind(component, view, R.layout.fragment_order_container);
  }
}
