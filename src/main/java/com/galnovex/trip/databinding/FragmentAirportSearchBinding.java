/*
 * Holds typed references to the views of the fragment_airport_search layout and provides static
 * factories that create them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_airport_search, and the bind overloads wrap a root view that already exists.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. A subclass sets each final field once through the protected constructor. The
 * layout's root view has no public field here.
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

public abstract class FragmentAirportSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final LinearLayoutCompat homeSearchBottom;

  @NonNull
  public final LinearLayout llApplicationForm;

  @NonNull
  public final LinearLayout llBusinessClass;

  @NonNull
  public final LinearLayoutCompat llOption;

  /**
   * Typed as an AppCompatImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView switchOriginAndDestination;

  /**
   * Both tabOnBusiness and tabToFrom are TabLayout instances, so code that selects or reads tabs
   * goes through these two fields.
   */
  @NonNull
  public final TabLayout tabOnBusiness;

  @NonNull
  public final TabLayout tabToFrom;

  @NonNull
  public final TextView tvAgentFlag;

  @NonNull
  public final TextView tvAirportNotification;

  @NonNull
  public final TextView tvApplicationForm;

  @NonNull
  public final TextView tvBusinessClass;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOriginAirport;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTicketClass;

  /**
   * Parameters follow field order and each is stored unchanged. A subclass that swaps two views of
   * the same type, such as tvStartDate and tvEndDate, would compile but wire the wrong view.
   */
  protected FragmentAirportSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, LinearLayoutCompat homeSearchBottom,
      LinearLayout llApplicationForm, LinearLayout llBusinessClass, LinearLayoutCompat llOption,
      AppCompatImageView switchOriginAndDestination, TabLayout tabOnBusiness, TabLayout tabToFrom,
      TextView tvAgentFlag, TextView tvAirportNotification, TextView tvApplicationForm,
      TextView tvBusinessClass, TextView tvDestination, TextView tvEndDate, TextView tvOriginAirport,
      TextView tvStartDate, TextView tvTicketClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.homeSearchBottom = homeSearchBottom;
    this.llApplicationForm = llApplicationForm;
    this.llBusinessClass = llBusinessClass;
    this.llOption = llOption;
    this.switchOriginAndDestination = switchOriginAndDestination;
    this.tabOnBusiness = tabOnBusiness;
    this.tabToFrom = tabToFrom;
    this.tvAgentFlag = tvAgentFlag;
    this.tvAirportNotification = tvAirportNotification;
    this.tvApplicationForm = tvApplicationForm;
    this.tvBusinessClass = tvBusinessClass;
    this.tvDestination = tvDestination;
    this.tvEndDate = tvEndDate;
    this.tvOriginAirport = tvOriginAirport;
    this.tvStartDate = tvStartDate;
    this.tvTicketClass = tvTicketClass;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAirportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that every other inflate overload for this layout reaches.
   */
  @Deprecated
  @NonNull
  public static FragmentAirportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirportSearchBinding>inflateInternal(inflater, R.layout.fragment_airport_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentAirportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is created detached.
   */
  @Deprecated
  @NonNull
  public static FragmentAirportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirportSearchBinding>inflateInternal(inflater, R.layout.fragment_airport_search, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static FragmentAirportSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirportSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAirportSearchBinding)bind(component, view, R.layout.fragment_airport_search);
  }
}
