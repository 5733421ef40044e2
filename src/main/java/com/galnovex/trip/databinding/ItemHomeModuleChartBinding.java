/*
 * Wraps the item_home_module_chart layout, exposing a RoundBarChart, a LinearLayout and a text
 * view as final fields. Either the inflate overloads build the tree or the bind overloads attach
 * to an existing one, and both pass the item_home_module_chart layout id to the base class.
 * Overloads without a component use the default binding component.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.RoundBarChart;

public abstract class ItemHomeModuleChartBinding extends ViewDataBinding {
  @NonNull
  public final RoundBarChart chartWaiting;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only stores the three references; nothing on the chart or the text is configured here.
   */
  protected ItemHomeModuleChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBarChart chartWaiting, LinearLayout llShop, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWaiting = chartWaiting;
    this.llShop = llShop;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ItemHomeModuleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; the returned binding still points at
    // the layout's own root view.
    return ViewDataBinding.<ItemHomeModuleChartBinding>inflateInternal(inflater, R.layout.item_home_module_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModuleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root stays detached and its layout_ attributes are not applied.
    return ViewDataBinding.<ItemHomeModuleChartBinding>inflateInternal(inflater, R.layout.item_home_module_chart, null, false, component);
  }

  public static ItemHomeModuleChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModuleChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_module_chart tree.
    return (ItemHomeModuleChartBinding)bind(component, view, R.layout.item_home_module_chart);
  }
}
