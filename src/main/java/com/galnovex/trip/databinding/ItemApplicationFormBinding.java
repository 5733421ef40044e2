/*
 * Holds the views of one application form list row and the entity that row shows, with inflate and
 * bind factories for R.layout.item_application_form. setItem is abstract so the generated subclass
 * can record the change and schedule a rebind, while getItem just returns the stored entity.
 * Factories without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity;

public abstract class ItemApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivApplicationForm;

  @NonNull
  public final LinearLayout llApplicationForm;

  @NonNull
  public final TextView tvDocumentStatus;

  @Bindable
  protected ApplicationFormEntity mItem;

  protected ItemApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivApplicationForm, LinearLayout llApplicationForm,
      TextView tvDocumentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplicationForm = ivApplicationForm;
    this.llApplicationForm = llApplicationForm;
    this.tvDocumentStatus = tvDocumentStatus;
  }

  /**
   * Implementations store the entity, mark it dirty and request a rebind, so the views change on
   * the next executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable ApplicationFormEntity item);

  @Nullable
  public ApplicationFormEntity getItem() {
    // Returns the last entity set, or null before any setItem.
    return mItem;
  }

  @NonNull
  public static ItemApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplicationFormBinding>inflateInternal(inflater, R.layout.item_application_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplicationFormBinding>inflateInternal(inflater, R.layout.item_application_form, null, false, component);
  }

  public static ItemApplicationFormBinding bind(@NonNull View view) {
    // The view must be the root of an item_application_form layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicationFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplicationFormBinding)bind(component, view, R.layout.item_application_form);
  }
}
