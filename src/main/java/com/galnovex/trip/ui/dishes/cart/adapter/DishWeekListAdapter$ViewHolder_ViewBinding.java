/*
 * Wires the two views of a DishWeekListAdapter row holder to its fields and clears them again. The
 * constructor looks up each view by id in the inflated row. Through ButterKnife's required lookup,
 * it fails when a view is absent or has another type.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DishWeekListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishWeekListAdapter.ViewHolder target;

  public DishWeekListAdapter$ViewHolder_ViewBinding(DishWeekListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvParentCategory = Utils.findRequiredViewAsType(source, R.id.tv_parent_category, "field 'tvParentCategory'", TextView.class);
    target.llItemMealContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_meal_container, "field 'llItemMealContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DishWeekListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means that a second unbind call hits the exception above.
    this.target = null;

    target.tvParentCategory = null;
    target.llItemMealContainer = null;
  }
}
