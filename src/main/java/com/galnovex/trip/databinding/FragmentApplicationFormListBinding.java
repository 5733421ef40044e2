/*
 * Holds typed references to the four views of the fragment_application_form_list layout and
 * provides static factories that create them. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_application_form_list, and the bind
 * overloads wrap an existing root view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass sets each final field once through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galnovex.trip.R;
import com.galnovex.trip.widgets.InputSearchView;

public abstract class FragmentApplicationFormListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final RecyclerView rvFormList;

  @NonNull
  public final InputSearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Each view is stored unchanged in the field of the same name, and _localFieldCount goes to the
   * base class to size its observed-field tracking.
   */
  protected FragmentApplicationFormListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cpTitle, RecyclerView rvFormList, InputSearchView searchView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpTitle = cpTitle;
    this.rvFormList = rvFormList;
    this.searchView = searchView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Default component. With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentApplicationFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads reach.
   */
  @Deprecated
  @NonNull
  public static FragmentApplicationFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationFormListBinding>inflateInternal(inflater, R.layout.fragment_application_form_list, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent and detached, so the caller must add it to a container.
   */
  @NonNull
  public static FragmentApplicationFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationFormListBinding>inflateInternal(inflater, R.layout.fragment_application_form_list, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static FragmentApplicationFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the matching binding, and the cast assumes the view is the root of
   * fragment_application_form_list.
   */
  @Deprecated
  public static FragmentApplicationFormListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApplicationFormListBinding)bind(component, view, R.layout.fragment_application_form_list);
  }
}
