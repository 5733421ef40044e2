/*
 * Wraps the item_home_module_message layout, exposing a LinearLayout, a plain text view and an
 * AutoScrollTextView as final fields. Instances come from inflating the layout through the inflate
 * overloads or from binding an existing root through bind. Overloads without a component argument
 * fetch the default binding component and delegate to the ones that take it.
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
import com.galnovex.trip.widgets.AutoScrollTextView;

public abstract class ItemHomeModuleMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScrollMsg;

  @NonNull
  public final TextView tvDefaultMsg;

  @NonNull
  public final AutoScrollTextView tvScrollMsg;

  /**
   * Only stores the references; neither text view's content nor its visibility is touched here.
   */
  protected ItemHomeModuleMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llScrollMsg, TextView tvDefaultMsg,
      AutoScrollTextView tvScrollMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScrollMsg = llScrollMsg;
    this.tvDefaultMsg = tvDefaultMsg;
    this.tvScrollMsg = tvScrollMsg;
  }

  @NonNull
  public static ItemHomeModuleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModuleMessageBinding>inflateInternal(inflater, R.layout.item_home_module_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModuleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it is not attached and its root-level layout_
    // attributes are dropped.
    return ViewDataBinding.<ItemHomeModuleMessageBinding>inflateInternal(inflater, R.layout.item_home_module_message, null, false, component);
  }

  public static ItemHomeModuleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModuleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_home_module_message tree; the cast narrows the base result.
    return (ItemHomeModuleMessageBinding)bind(component, view, R.layout.item_home_module_message);
  }
}
