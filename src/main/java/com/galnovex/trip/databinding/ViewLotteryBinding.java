/*
 * Declares the binding type for the view_lottery layout. It holds thirteen ConstraintLayout
 * guidelines, five image views and the root ConstraintLayout as final fields set once by the
 * constructor. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.view_lottery and cast the result.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

/**
 * Abstract; the subclass resolves all nineteen views and passes them to the constructor in order.
 */
public abstract class ViewLotteryBinding extends ViewDataBinding {
    /**
     * Guideline fields are ordered by name as text, so guideLine10 to guideLine13 sit between
     * guideLine1 and guideLine2; the constructor takes them in that same order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine10;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine11;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine12;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine13;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine5;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine6;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine7;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine8;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine9;
    /**
     * The five image views follow the guidelines, again ordered by name: ivExtract, ivLotteryBg,
     * ivLotteryMask, ivLotteryMid.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExtract;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLotteryBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLotteryMask;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLotteryMid;
    /**
     * The layout's root view; the subclass passes the array's slot 0 here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lotteryRoot;
    /**
     * Listed last because its name sorts after lotteryRoot, and the constructor's final parameter
     * matches it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lotteryScroller;
    /**
     * Nineteen view arguments must be passed exactly in this order. A swap of two guidelines would
     * still compile, since they share a type, but would bind the wrong views.
     */
    protected ViewLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideLine1
        , androidx.constraintlayout.widget.Guideline guideLine10
        , androidx.constraintlayout.widget.Guideline guideLine11
        , androidx.constraintlayout.widget.Guideline guideLine12
        , androidx.constraintlayout.widget.Guideline guideLine13
        , androidx.constraintlayout.widget.Guideline guideLine2
        , androidx.constraintlayout.widget.Guideline guideLine3
        , androidx.constraintlayout.widget.Guideline guideLine4
        , androidx.constraintlayout.widget.Guideline guideLine5
        , androidx.constraintlayout.widget.Guideline guideLine6
        , androidx.constraintlayout.widget.Guideline guideLine7
        , androidx.constraintlayout.widget.Guideline guideLine8
        , androidx.constraintlayout.widget.Guideline guideLine9
        , androidx.appcompat.widget.AppCompatImageView ivExtract
        , androidx.appcompat.widget.AppCompatImageView ivLotteryBg
        , androidx.appcompat.widget.AppCompatImageView ivLotteryMask
        , androidx.appcompat.widget.AppCompatImageView ivLotteryMid
        , androidx.constraintlayout.widget.ConstraintLayout lotteryRoot
        , androidx.appcompat.widget.AppCompatImageView lotteryScroller
    ) {
        // The base class receives the root and observable-field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine1 = guideLine1;
        this.guideLine10 = guideLine10;
        this.guideLine11 = guideLine11;
        this.guideLine12 = guideLine12;
        this.guideLine13 = guideLine13;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideLine5 = guideLine5;
        this.guideLine6 = guideLine6;
        this.guideLine7 = guideLine7;
        this.guideLine8 = guideLine8;
        this.guideLine9 = guideLine9;
        this.ivExtract = ivExtract;
        this.ivLotteryBg = ivLotteryBg;
        this.ivLotteryMask = ivLotteryMask;
        this.ivLotteryMid = ivLotteryMid;
        this.lotteryRoot = lotteryRoot;
        this.lotteryScroller = lotteryScroller;
    }
    @NonNull
    public static ViewLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ViewLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the returned binding to view_lottery, which makes the cast valid.
        return (ViewLotteryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ViewLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach make this the detached form of the three-argument inflate.
        return (ViewLotteryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from view_lottery rather than inflating
     * again.
     */
    public static ViewLotteryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(android.view.View)}.
     */
    @Deprecated
    public static ViewLotteryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by layout id and casts it.
        return (ViewLotteryBinding)bind(component, view, R.layout.view_lottery);
    }
}
