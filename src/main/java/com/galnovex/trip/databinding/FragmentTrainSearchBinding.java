/*
 * Exposes the train search layout's views as final typed fields and offers inflate and bind
 * factories. Each factory resolves R.layout.fragment_train_search through ViewDataBinding and
 * casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are a search button, an application-form row,
 * the LinearLayoutCompat llOption, a swap icon, a tab strip and seven text views, all set once in
 * the constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.trip.R;

public abstract class FragmentTrainSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final LinearLayout llApplicationForm;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final AppCompatImageView switchOriginAndDestination;

  @NonNull
  public final TabLayout tabOnBusiness;

  @NonNull
  public final TextView tvAgentFlag;

  @NonNull
  public final TextView tvApplicationForm;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOnlyHighSpeedRailway;

  @NonNull
  public final TextView tvOriginTrainStation;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Each argument is stored unchanged in its field. The order is alphabetical by field name, and
   * the subclass casts must follow it.
   */
  protected FragmentTrainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, LinearLayout llApplicationForm, LinearLayoutCompat llOption,
      AppCompatImageView switchOriginAndDestination, TabLayout tabOnBusiness,
      TextView tvAgentFlag, TextView tvApplicationForm, TextView tvDestination, TextView tvEndDate,
      TextView tvOnlyHighSpeedRailway, TextView tvOriginTrainStation, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.llApplicationForm = llApplicationForm;
    this.llOption = llOption;
    this.switchOriginAndDestination = switchOriginAndDestination;
    this.tabOnBusiness = tabOnBusiness;
    this.tvAgentFlag = tvAgentFlag;
    this.tvApplicationForm = tvApplicationForm;
    this.tvDestination = tvDestination;
    this.tvEndDate = tvEndDate;
    this.tvOnlyHighSpeedRailway = tvOnlyHighSpeedRailway;
    this.tvOriginTrainStation = tvOriginTrainStation;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static FragmentTrainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the binding registered for its id.
    return ViewDataBinding.<FragmentTrainSearchBinding>inflateInternal(inflater, R.layout.fragment_train_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so parent layout params are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainSearchBinding>inflateInternal(inflater, R.layout.fragment_train_search, null, false, component);
  }

  public static FragmentTrainSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of fragment_train_search, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so that the binding created matches the train search views.
    return (FragmentTrainSearchBinding)bind(component, view, R.layout.fragment_train_search);
  }
}
