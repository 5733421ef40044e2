/*
 * Declares the binding type for the view_home_search layout: three image tabs, a TabLayout and a
 * ViewPager2, held as final fields set once by the constructor. Each static inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to its deprecated counterpart. The delegates inflate R.layout.view_home_search, or attach to an
 * existing view, and cast the result to this type.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

/**
 * Abstract; a subclass looks up the views and passes them to the constructor.
 */
public abstract class ViewHomeSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeSearchTab1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeSearchTab2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeSearchTab3;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabSearchType;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpHomeSearch;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * must arrive in the listed order.
     */
    protected ViewHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView homeSearchTab1
        , androidx.appcompat.widget.AppCompatImageView homeSearchTab2
        , androidx.appcompat.widget.AppCompatImageView homeSearchTab3
        , com.google.android.material.tabs.TabLayout tabSearchType
        , androidx.viewpager2.widget.ViewPager2 vpHomeSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearchTab1 = homeSearchTab1;
        this.homeSearchTab2 = homeSearchTab2;
        this.homeSearchTab3 = homeSearchTab3;
        this.tabSearchType = tabSearchType;
        this.vpHomeSearch = vpHomeSearch;
    }
    @NonNull
    public static ViewHomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ViewHomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the returned binding matches view_home_search, then casts it to
        // this type.
        return (ViewHomeSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so parent layout parameters are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ViewHomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewHomeSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search, null, false, component);
    }
    /**
     * For a view already inflated from view_home_search, which returns its binding instead of
     * inflating anew.
     */
    public static ViewHomeSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(android.view.View)}.
     */
    @Deprecated
    public static ViewHomeSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts it.
        return (ViewHomeSearchBinding)bind(component, view, R.layout.view_home_search);
    }
}
