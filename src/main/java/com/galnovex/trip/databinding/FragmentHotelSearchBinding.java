/*
 * Holds typed, non-null references to the views of the fragment_hotel_search layout: seven
 * HotelSearchView sections, the keyword and latest-search containers, two RecyclerViews, a
 * clear-history text and the binding of an included search-view layout. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * fragment_hotel_search layout id. Overloads that take no component use DataBindingUtil's default.
 * A concrete subclass supplies every reference through the protected constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.home.HotelSearchView;

/**
 * Abstract: the concrete subclass locates the views, and callers keep this type.
 */
public abstract class FragmentHotelSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyHotelClear;

  @NonNull
  public final HotelSearchView hotelSearchBrand;

  @NonNull
  public final HotelSearchView hotelSearchBusiness;

  @NonNull
  public final HotelSearchView hotelSearchDistrict;

  @NonNull
  public final HotelSearchView hotelSearchHistory;

  @NonNull
  public final HotelSearchView hotelSearchOrganization;

  @NonNull
  public final HotelSearchView hotelSearchStation;

  @NonNull
  public final HotelSearchView hotelSearchSubway;

  @NonNull
  public final LinearLayout llKeywordSearch;

  @NonNull
  public final LinearLayoutCompat llLatestSearch;

  @NonNull
  public final RecyclerView rvLatestHotelSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * The binding object of the included search-view layout, not a plain View, so its own views are
   * reached through it.
   */
  @NonNull
  public final CpSearchViewBinding searchView;

  /**
   * Arguments arrive in a fixed order matched by the subclass's casts; swapping two
   * HotelSearchView parameters would silently bind the wrong sections.
   */
  protected FragmentHotelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyHotelClear, HotelSearchView hotelSearchBrand,
      HotelSearchView hotelSearchBusiness, HotelSearchView hotelSearchDistrict,
      HotelSearchView hotelSearchHistory, HotelSearchView hotelSearchOrganization,
      HotelSearchView hotelSearchStation, HotelSearchView hotelSearchSubway,
      LinearLayout llKeywordSearch, LinearLayoutCompat llLatestSearch,
      RecyclerView rvLatestHotelSearch, RecyclerView rvSearchResult, CpSearchViewBinding searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyHotelClear = historyHotelClear;
    this.hotelSearchBrand = hotelSearchBrand;
    this.hotelSearchBusiness = hotelSearchBusiness;
    this.hotelSearchDistrict = hotelSearchDistrict;
    this.hotelSearchHistory = hotelSearchHistory;
    this.hotelSearchOrganization = hotelSearchOrganization;
    this.hotelSearchStation = hotelSearchStation;
    this.hotelSearchSubway = hotelSearchSubway;
    this.llKeywordSearch = llKeywordSearch;
    this.llLatestSearch = llLatestSearch;
    this.rvLatestHotelSearch = rvLatestHotelSearch;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning an unattached root view.
    return ViewDataBinding.<FragmentHotelSearchBinding>inflateInternal(inflater, R.layout.fragment_hotel_search, null, false, component);
  }

  @NonNull
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHotelSearchBinding>inflateInternal(inflater, R.layout.fragment_hotel_search, root, attachToRoot, component);
  }

  public static FragmentHotelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view passed in must come from fragment_hotel_search.
    return (FragmentHotelSearchBinding)bind(component, view, R.layout.fragment_hotel_search);
  }
}
