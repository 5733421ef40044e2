/*
 * Binds the four views of an order-detail row holder from an inflated row and releases them again.
 * The constructor looks each view up by id in the source view and stores it in the holder's
 * fields; unbind then nulls those fields and the stored target. unbind may run only once, because
 * a second call finds target null and throws IllegalStateException.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ADA_OraganizationOrderDetailList$ViewHolder_ViewBinding implements Unbinder {
  private ADA_OraganizationOrderDetailList.ViewHolder target;

  public ADA_OraganizationOrderDetailList$ViewHolder_ViewBinding(
      ADA_OraganizationOrderDetailList.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another class, and the
    // quoted field name goes into that failure message.
    target.tvOrderPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_order_people_name, "field 'tvOrderPeopleName'", TextView.class);
    target.tvEachPersonOrderedNum = Utils.findRequiredViewAsType(source, R.id.tv_each_person_ordered_num, "field 'tvEachPersonOrderedNum'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.llItemMealContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_meal_container, "field 'llItemMealContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ADA_OraganizationOrderDetailList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call stops at the guard above.
    this.target = null;

    target.tvOrderPeopleName = null;
    target.tvEachPersonOrderedNum = null;
    target.ivArrowRight = null;
    target.llItemMealContainer = null;
  }
}
