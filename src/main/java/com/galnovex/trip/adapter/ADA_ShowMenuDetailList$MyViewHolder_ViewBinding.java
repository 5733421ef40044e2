/*
 * Fills the five view fields of an ADA_ShowMenuDetailList.MyViewHolder by looking up their ids in
 * an inflated row, and clears them again in unbind. The constructor does the binding at once.
 * unbind may run only once, because it nulls target and a second call then throws.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ADA_ShowMenuDetailList$MyViewHolder_ViewBinding implements Unbinder {
  private ADA_ShowMenuDetailList.MyViewHolder target;

  @UiThread
  public ADA_ShowMenuDetailList$MyViewHolder_ViewBinding(ADA_ShowMenuDetailList.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvOrderPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_order_people_name, "field 'tvOrderPeopleName'", TextView.class);
    target.tvEachPersonOrderedNum = Utils.findRequiredViewAsType(source, R.id.tv_each_person_ordered_num, "field 'tvEachPersonOrderedNum'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.llItemMealContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_meal_container, "field 'llItemMealContainer'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADA_ShowMenuDetailList.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails fast instead of nulling the
    // fields again.
    this.target = null;

    target.tvOrderPeopleName = null;
    target.tvEachPersonOrderedNum = null;
    target.ivArrowRight = null;
    target.llItemMealContainer = null;
    target.llContent = null;
  }
}
