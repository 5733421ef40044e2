/*
 * Holds typed, non-null references to the views of the fragment_hotel_filter layout, such as the
 * search button, the check-in and check-out date and weekday text, city, address, duration and a
 * tab bar, and offers static ways to obtain an instance. Callers either inflate the layout fresh
 * or bind to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and a concrete subclass supplies
 * the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.trip.R;

/**
 * Abstract: a concrete subclass finds the views and passes them up, while callers work with this
 * type.
 */
public abstract class FragmentHotelFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageView ivLocateNow;

  @NonNull
  public final LinearLayout llApplicationForm;

  @NonNull
  public final TabLayout tabOnBusiness;

  @NonNull
  public final TextView tvAgentFlag;

  @NonNull
  public final TextView tvApplicationForm;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCheckInWeek;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvCheckOutWeek;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHotelCity;

  @NonNull
  public final TextView tvHotelNotification;

  @NonNull
  public final TextView tvSearchKeyword;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * views are stored as given and cannot be reassigned afterwards.
   */
  protected FragmentHotelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, AppCompatImageView ivLocateNow, LinearLayout llApplicationForm,
      TabLayout tabOnBusiness, TextView tvAgentFlag, TextView tvApplicationForm,
      TextView tvCheckInDate, TextView tvCheckInWeek, TextView tvCheckOutDate,
      TextView tvCheckOutWeek, TextView tvDetailAddress, TextView tvDuration, TextView tvHotelCity,
      TextView tvHotelNotification, TextView tvSearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.ivLocateNow = ivLocateNow;
    this.llApplicationForm = llApplicationForm;
    this.tabOnBusiness = tabOnBusiness;
    this.tvAgentFlag = tvAgentFlag;
    this.tvApplicationForm = tvApplicationForm;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInWeek = tvCheckInWeek;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutWeek = tvCheckOutWeek;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDuration = tvDuration;
    this.tvHotelCity = tvHotelCity;
    this.tvHotelNotification = tvHotelNotification;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  @NonNull
  public static FragmentHotelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached from
    // any container.
    return ViewDataBinding.<FragmentHotelFilterBinding>inflateInternal(inflater, R.layout.fragment_hotel_filter, null, false, component);
  }

  @NonNull
  public static FragmentHotelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHotelFilterBinding>inflateInternal(inflater, R.layout.fragment_hotel_filter, root, attachToRoot, component);
  }

  public static FragmentHotelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // fragment_hotel_filter.
    return (FragmentHotelFilterBinding)bind(component, view, R.layout.fragment_hotel_filter);
  }
}
