/*
 * Declares typed references to the views of the act_order_person_detail layout, plus static
 * methods that inflate that layout or bind a view already inflated from it. Unlike
 * ActOrderConfirmBinding, it exposes no included-layout bindings, only plain views. Overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one, which pass the layout id to ViewDataBinding. A concrete subclass fills every field
 * through the protected constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

/**
 * Each field holds one view of the layout, is assigned once in the constructor and is final
 * afterwards.
 */
public abstract class ActOrderPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemOrderTvState;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llApplyRefund;

  @NonNull
  public final LinearLayout llBookTime;

  @NonNull
  public final LinearLayout llDistributionTime;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * The llState containers are plain views; this class sets no visibility, so showing or hiding
   * them is up to the code using the binding.
   */
  @NonNull
  public final LinearLayout llStateEvaluate;

  @NonNull
  public final LinearLayout llStateRefund;

  @NonNull
  public final LinearLayout llStateUnpay;

  @NonNull
  public final LinearLayout llWholeContent;

  /**
   * Typed as ListView, so whatever adapter is set on it must be a ListAdapter.
   */
  @NonNull
  public final ListView rvFoodList;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvComeAgain;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDistributionTime;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRefoundDetail;

  @NonNull
  public final TextView tvTakeMealType;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvWindow;

  /**
   * Arguments map one to one, in declaration order, onto the final fields, and _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActOrderPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemOrderTvState, ImageView ivArrowRight, LinearLayout llApplyRefund,
      LinearLayout llBookTime, LinearLayout llDistributionTime, LinearLayout llQrCode,
      LinearLayout llStateEvaluate, LinearLayout llStateRefund, LinearLayout llStateUnpay,
      LinearLayout llWholeContent, ListView rvFoodList, TextView tvApplyRefund, TextView tvBook,
      TextView tvBookTime, TextView tvCancelOrder, TextView tvComeAgain, TextView tvCountDown,
      TextView tvDistributionTime, TextView tvEvaluate, TextView tvRefoundDetail,
      TextView tvTakeMealType, TextView tvToPay, TextView tvWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderTvState = itemOrderTvState;
    this.ivArrowRight = ivArrowRight;
    this.llApplyRefund = llApplyRefund;
    this.llBookTime = llBookTime;
    this.llDistributionTime = llDistributionTime;
    this.llQrCode = llQrCode;
    this.llStateEvaluate = llStateEvaluate;
    this.llStateRefund = llStateRefund;
    this.llStateUnpay = llStateUnpay;
    this.llWholeContent = llWholeContent;
    this.rvFoodList = rvFoodList;
    this.tvApplyRefund = tvApplyRefund;
    this.tvBook = tvBook;
    this.tvBookTime = tvBookTime;
    this.tvCancelOrder = tvCancelOrder;
    this.tvComeAgain = tvComeAgain;
    this.tvCountDown = tvCountDown;
    this.tvDistributionTime = tvDistributionTime;
    this.tvEvaluate = tvEvaluate;
    this.tvRefoundDetail = tvRefoundDetail;
    this.tvTakeMealType = tvTakeMealType;
    this.tvToPay = tvToPay;
    this.tvWindow = tvWindow;
  }

  /**
   * Uses the default component together with the given parent and attach flag.
   */
  @NonNull
  public static ActOrderPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_order_person_detail through ViewDataBinding, which returns the concrete
    // subclass typed as this class.
    return ViewDataBinding.<ActOrderPersonDetailBinding>inflateInternal(inflater, R.layout.act_order_person_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static ActOrderPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActOrderPersonDetailBinding>inflateInternal(inflater, R.layout.act_order_person_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActOrderPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_order_person_detail layout for the cast to hold.
    return (ActOrderPersonDetailBinding)bind(component, view, R.layout.act_order_person_detail);
  }
}
