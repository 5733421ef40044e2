/*
 * Declares the typed view handles for the search view layout, an EditText and a LinearLayout. It
 * also offers the static entry points that create or attach a binding for that layout. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with R.layout.cp_search_view,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the two views, already found in the layout, through the protected constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class CpSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final LinearLayout llInput;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected CpSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText cpSearchBox, LinearLayout llInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpSearchBox = cpSearchBox;
    this.llInput = llInput;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpSearchViewBinding>inflateInternal(inflater, R.layout.cp_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached (attachToRoot false), so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<CpSearchViewBinding>inflateInternal(inflater, R.layout.cp_search_view, null, false, component);
  }

  public static CpSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cp_search_view.
    return (CpSearchViewBinding)bind(component, view, R.layout.cp_search_view);
  }
}
