/*
 * Wraps the item_home_icon_list layout, exposing its recycler view and two text views as final
 * fields assigned once in the constructor. The inflate overloads build a new view tree and the
 * bind overloads attach to an existing root. Each path ends in a base-class call carrying the
 * item_home_icon_list layout id, with the default component filled in when none is given.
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

import com.galnovex.trip.R;

public abstract class ItemHomeIconListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeIcon;

  @NonNull
  public final TextView tvIconResume;

  @NonNull
  public final TextView tvIconShowMore;

  /**
   * The constructor only stores references; it sets no adapter, text or listener on any of the
   * three views.
   */
  protected ItemHomeIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeIcon, TextView tvIconResume, TextView tvIconShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeIcon = rvHomeIcon;
    this.tvIconResume = tvIconResume;
    this.tvIconShowMore = tvIconShowMore;
  }

  @NonNull
  public static ItemHomeIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIconListBinding>inflateInternal(inflater, R.layout.item_home_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and the root's layout_
    // attributes from the XML are not applied.
    return ViewDataBinding.<ItemHomeIconListBinding>inflateInternal(inflater, R.layout.item_home_icon_list, null, false, component);
  }

  public static ItemHomeIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of an item_home_icon_list tree; the cast narrows the
    // base-type result.
    return (ItemHomeIconListBinding)bind(component, view, R.layout.item_home_icon_list);
  }
}
