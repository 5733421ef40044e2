/*
 * Gives typed access to the two image views and four text views of the dialog_extract_lottery
 * layout and provides static factories to inflate that layout or bind an existing view. The
 * factories that take no component pass DataBindingUtil's default component to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal, or the base bind, with this layout id. No
 * bindable variables are declared, so the view fields, set once in the constructor, are the whole
 * state.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class DialogExtractLotteryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBgExtract;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvOneMoreTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWindowName;

  /**
   * Assigns each located view to its final field in the order the subclass passes them;
   * _localFieldCount goes to the base class unchanged.
   */
  protected DialogExtractLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBgExtract, AppCompatImageView ivClose, TextView tvConsume,
      TextView tvOneMoreTime, TextView tvShopName, TextView tvWindowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgExtract = ivBgExtract;
    this.ivClose = ivClose;
    this.tvConsume = tvConsume;
    this.tvOneMoreTime = tvOneMoreTime;
    this.tvShopName = tvShopName;
    this.tvWindowName = tvWindowName;
  }

  /**
   * With attachToRoot false, root can still supply layout parameters, while attaching the view is
   * left to the caller.
   */
  @NonNull
  public static DialogExtractLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtractLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtractLotteryBinding>inflateInternal(inflater, R.layout.dialog_extract_lottery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so getRoot() must be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static DialogExtractLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtractLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExtractLotteryBinding>inflateInternal(inflater, R.layout.dialog_extract_lottery, null, false, component);
  }

  /**
   * The layout id passed on selects the binding, so view should be the root of an inflated
   * dialog_extract_lottery layout.
   */
  public static DialogExtractLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtractLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExtractLotteryBinding)bind(component, view, R.layout.dialog_extract_lottery);
  }
}
