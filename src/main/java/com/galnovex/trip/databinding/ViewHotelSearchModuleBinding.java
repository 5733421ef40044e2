/*
 * Declares the binding type for the view_hotel_search_module layout. It holds the container, a
 * RecyclerView, a title TextView and an unfold TextView as final fields filled by the constructor.
 * The static inflate and bind overloads without a component argument supply DataBindingUtil's
 * default component and call the deprecated versions. Those versions inflate or bind
 * R.layout.view_hotel_search_module and cast the result.
 */
package com.galnovex.trip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

/**
 * Abstract; the subclass finds the four views and hands them to the constructor.
 */
public abstract class ViewHotelSearchModuleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHotelSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotelSearch;
    @NonNull
    public final TextView tvSearchTitle;
    @NonNull
    public final TextView tvUnfold;
    /**
     * View arguments must come in the declared order; _localFieldCount tells the base class how
     * many observable fields are tracked.
     */
    protected ViewHotelSearchModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llHotelSearch
        , androidx.recyclerview.widget.RecyclerView rvHotelSearch
        , TextView tvSearchTitle
        , TextView tvUnfold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHotelSearch = llHotelSearch;
        this.rvHotelSearch = rvHotelSearch;
        this.tvSearchTitle = tvSearchTitle;
        this.tvUnfold = tvUnfold;
    }
    @NonNull
    public static ViewHotelSearchModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ViewHotelSearchModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting is valid because the layout id pins the binding to this layout.
        return (ViewHotelSearchModuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_hotel_search_module, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHotelSearchModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ViewHotelSearchModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewHotelSearchModuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_hotel_search_module, null, false, component);
    }
    /**
     * Returns the binding for a view that was already inflated from view_hotel_search_module.
     */
    public static ViewHotelSearchModuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(android.view.View)}.
     */
    @Deprecated
    public static ViewHotelSearchModuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Retrieves the binding by layout id and casts it.
        return (ViewHotelSearchModuleBinding)bind(component, view, R.layout.view_hotel_search_module);
    }
}
