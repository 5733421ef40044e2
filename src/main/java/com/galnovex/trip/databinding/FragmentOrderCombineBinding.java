/*
 * Holds references to a RecyclerView and the SmartRefreshLayout around it from the
 * fragment_order_combine layout, and offers static inflate and bind entry points. Each overload
 * without a component uses DataBindingUtil's default, and all of them end in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass passes the two
 * views in through the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galnovex.trip.R;

public abstract class FragmentOrderCombineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Both views are assigned once here and are final afterwards.
   */
  protected FragmentOrderCombineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentOrderCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the inflated root unattached.
    return ViewDataBinding.<FragmentOrderCombineBinding>inflateInternal(inflater, R.layout.fragment_order_combine, null, false, component);
  }

  @NonNull
  public static FragmentOrderCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOrderCombineBinding>inflateInternal(inflater, R.layout.fragment_order_combine, root, attachToRoot, component);
  }

  public static FragmentOrderCombineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCombineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_order_combine.
    return (FragmentOrderCombineBinding)bind(component, view, R.layout.fragment_order_combine);
  }
}
