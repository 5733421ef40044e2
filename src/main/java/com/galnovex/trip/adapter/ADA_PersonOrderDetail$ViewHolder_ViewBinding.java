/*
 * Binds the three views of an order-detail row holder to their layout ids, and clears them again
 * when the row is released. The constructor looks up each view in source through ButterKnife's
 * required lookup, which fails if the id is missing or has another type. unbind nulls the target
 * before clearing the fields, so a second call throws.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ADA_PersonOrderDetail$ViewHolder_ViewBinding implements Unbinder {
  private ADA_PersonOrderDetail.ViewHolder target;

  public ADA_PersonOrderDetail$ViewHolder_ViewBinding(ADA_PersonOrderDetail.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description so that a missing or mistyped view in the layout is
    // reported by field name.
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
    target.tvSubAmount = Utils.findRequiredViewAsType(source, R.id.tv_sub_amount, "field 'tvSubAmount'", TextView.class);
    target.llFoodList = Utils.findRequiredViewAsType(source, R.id.ll_food_List, "field 'llFoodList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ADA_PersonOrderDetail.ViewHolder target = this.target;
    // Only one unbind is allowed per binding, because the target reference is dropped on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWindow = null;
    target.tvSubAmount = null;
    target.llFoodList = null;
  }
}
