/*
 * Declares typed handles for the home screen layout's views and provides static inflate and bind
 * factories for R.layout.fragment_home. The views include a Banner, a TabLayout, a ViewPager2, the
 * app's HomeSearchView and ApplicationModuleView, and a nested ItemHomeIconListBinding. The
 * concrete subclass passes the located views into the protected constructor, which stores each one
 * in a final field. All factory overloads end in ViewDataBinding helpers, and those without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.home.ApplicationModuleView;
import com.galnovex.trip.widgets.HomeSearchView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ApplicationModuleView applicationFormModule;

  @NonNull
  public final HomeSearchView homeSearchView;

  @NonNull
  public final Banner homeTopBanner;

  /**
   * Unlike the other fields, this is a binding rather than a view. An included layout gets its own
   * binding object, and its views are reached through it.
   */
  @NonNull
  public final ItemHomeIconListBinding iconListModule;

  @NonNull
  public final AppCompatImageView ivBannerPlaceHolder;

  @NonNull
  public final AppCompatImageView ivCarRecommend1;

  @NonNull
  public final AppCompatImageView ivCarRecommend2;

  @NonNull
  public final LinearLayoutCompat llRecommendedUseCar;

  @NonNull
  public final TabLayout tabHomeHotel;

  @NonNull
  public final TextView tvCarRecommended1;

  @NonNull
  public final TextView tvCarRecommended2;

  @NonNull
  public final TextView tvCarRecommendedDes1;

  @NonNull
  public final TextView tvCarRecommendedDes2;

  @NonNull
  public final ViewPager2 vpHomeHotel;

  /**
   * The fourteen arguments are assigned by position, and several share a type (four TextViews and
   * three AppCompatImageViews). A caller that swaps two of them still compiles but wires the wrong
   * view to each field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ApplicationModuleView applicationFormModule, HomeSearchView homeSearchView, Banner homeTopBanner, ItemHomeIconListBinding iconListModule, AppCompatImageView ivBannerPlaceHolder, AppCompatImageView ivCarRecommend1, AppCompatImageView ivCarRecommend2, LinearLayoutCompat llRecommendedUseCar, TabLayout tabHomeHotel, TextView tvCarRecommended1, TextView tvCarRecommended2, TextView tvCarRecommendedDes1, TextView tvCarRecommendedDes2, ViewPager2 vpHomeHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationFormModule = applicationFormModule;
    this.homeSearchView = homeSearchView;
    this.homeTopBanner = homeTopBanner;
    this.iconListModule = iconListModule;
    this.ivBannerPlaceHolder = ivBannerPlaceHolder;
    this.ivCarRecommend1 = ivCarRecommend1;
    this.ivCarRecommend2 = ivCarRecommend2;
    this.llRecommendedUseCar = llRecommendedUseCar;
    this.tabHomeHotel = tabHomeHotel;
    this.tvCarRecommended1 = tvCarRecommended1;
    this.tvCarRecommended2 = tvCarRecommended2;
    this.tvCarRecommendedDes1 = tvCarRecommendedDes1;
    this.tvCarRecommendedDes2 = tvCarRecommendedDes2;
    this.vpHomeHotel = vpHomeHotel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view tree is added to root; with false, root is used only to
    // build layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's own layout_ attributes have no parent to produce layout
    // parameters, and the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
