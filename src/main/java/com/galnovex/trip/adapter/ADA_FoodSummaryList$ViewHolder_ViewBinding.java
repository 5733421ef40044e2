/*
 * Binds and releases the five view fields of ADA_FoodSummaryList.ViewHolder. The constructor looks
 * up each view by id in the row's root view and casts it to the field's type. The lookup fails if
 * any view is absent or of the wrong type. unbind clears the fields and may run only once per
 * binding.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ADA_FoodSummaryList$ViewHolder_ViewBinding implements Unbinder {
  private ADA_FoodSummaryList.ViewHolder target;

  public ADA_FoodSummaryList$ViewHolder_ViewBinding(ADA_FoodSummaryList.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has the
    // wrong type.
    target.tvShopWindowName = Utils.findRequiredViewAsType(source, R.id.tv_shop_window_name, "field 'tvShopWindowName'", TextView.class);
    target.tvMealOrderedNum = Utils.findRequiredViewAsType(source, R.id.tv_meal_ordered_num, "field 'tvMealOrderedNum'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.tvTakeMeal = Utils.findRequiredViewAsType(source, R.id.tv_take_meal, "field 'tvTakeMeal'", TextView.class);
    target.llItemMealContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_meal_container, "field 'llItemMealContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ADA_FoodSummaryList.ViewHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopWindowName = null;
    target.tvMealOrderedNum = null;
    target.ivArrowRight = null;
    target.tvTakeMeal = null;
    target.llItemMealContainer = null;
  }
}
