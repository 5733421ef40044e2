/*
 * Binds the four views of one NewOrderConfirmListAdapter.ViewHolder from its row view by id, and
 * clears them again on unbind.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class NewOrderConfirmListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOrderConfirmListAdapter.ViewHolder target;

  public NewOrderConfirmListAdapter$ViewHolder_ViewBinding(NewOrderConfirmListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view is not of the given
    // class; the quoted field name is used in that error.
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
    target.tvBookTime = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'tvBookTime'", TextView.class);
    target.tvSubAmount = Utils.findRequiredViewAsType(source, R.id.tv_sub_amount, "field 'tvSubAmount'", TextView.class);
    target.llFoodList = Utils.findRequiredViewAsType(source, R.id.ll_food_List, "field 'llFoodList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewOrderConfirmListAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once: the target is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWindow = null;
    target.tvBookTime = null;
    target.tvSubAmount = null;
    target.llFoodList = null;
  }
}
