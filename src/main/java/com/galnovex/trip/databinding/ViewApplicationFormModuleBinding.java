/*
 * Exposes the views of the application form module layout as public fields. These are three
 * ConstraintLayouts and eight TextViews, assigned once in the constructor. The static inflate
 * methods build the tree from view_application_form_module through the data binding library. The
 * bind methods wrap a tree that was already inflated. Overloads without a component argument fetch
 * the library's default component and pass it on to the deprecated overloads that take one, so all
 * paths end in inflateInternal or the library's bind with the same layout id.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public abstract class ViewApplicationFormModuleBinding extends ViewDataBinding {
  /**
   * clModule1 to clModule3 are ConstraintLayouts; each field is final and set only by the
   * constructor below.
   */
  @NonNull
  public final ConstraintLayout clModule1;

  @NonNull
  public final ConstraintLayout clModule2;

  @NonNull
  public final ConstraintLayout clModule3;

  /**
   * The remaining fields are TextViews taken in the same order as the constructor parameters.
   */
  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormStatus;

  @NonNull
  public final TextView tvHotelReservation;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvStartEndPoint;

  /**
   * A subclass must pass the eleven views in this exact parameter order; two views of the same
   * type that are swapped would compile but end up in the wrong fields.
   */
  protected ViewApplicationFormModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clModule1, ConstraintLayout clModule2, ConstraintLayout clModule3, TextView tvCheckMore, TextView tvDestination, TextView tvDestinationDate, TextView tvDuration, TextView tvFormStatus, TextView tvHotelReservation, TextView tvReservationDate, TextView tvStartEndPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModule1 = clModule1;
    this.clModule2 = clModule2;
    this.clModule3 = clModule3;
    this.tvCheckMore = tvCheckMore;
    this.tvDestination = tvDestination;
    this.tvDestinationDate = tvDestinationDate;
    this.tvDuration = tvDuration;
    this.tvFormStatus = tvFormStatus;
    this.tvHotelReservation = tvHotelReservation;
    this.tvReservationDate = tvReservationDate;
    this.tvStartEndPoint = tvStartEndPoint;
  }

  @NonNull
  public static ViewApplicationFormModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it also supplies the layout params, and attachToRoot true adds the new
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplicationFormModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewApplicationFormModuleBinding>inflateInternal(inflater, R.layout.view_application_form_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplicationFormModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplicationFormModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewApplicationFormModuleBinding>inflateInternal(inflater, R.layout.view_application_form_module, null, false, component);
  }

  public static ViewApplicationFormModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplicationFormModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // view_application_form_module.
    return (ViewApplicationFormModuleBinding)bind(component, view, R.layout.view_application_form_module);
  }
}
