/*
 * Connects the views of ACT_OrderOrganizationDetail to its annotated fields and clears them again
 * under ButterKnife's Unbinder contract. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor looks up each id under the given root and
 * assigns it to the matching field, checked against the expected type. unbind nulls every field
 * and the stored target.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class ACT_OrderOrganizationDetail_ViewBinding implements Unbinder {
  private ACT_OrderOrganizationDetail target;

  public ACT_OrderOrganizationDetail_ViewBinding(ACT_OrderOrganizationDetail target) {
    // Searches the whole window, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_OrderOrganizationDetail_ViewBinding(ACT_OrderOrganizationDetail target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the string names the
    // field for that error message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.tvOrderMenu = Utils.findRequiredViewAsType(source, R.id.tv_order_menu, "field 'tvOrderMenu'", TextView.class);
    target.tvOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_name, "field 'tvOrderShopName'", TextView.class);
    target.tvOrderPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_order_people_num, "field 'tvOrderPeopleNum'", TextView.class);
    target.tvFoodNum = Utils.findRequiredViewAsType(source, R.id.tv_food_num, "field 'tvFoodNum'", TextView.class);
    target.tvTakePeople = Utils.findRequiredViewAsType(source, R.id.item_take_people, "field 'tvTakePeople'", TextView.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.item_take_time, "field 'tvTakeTime'", TextView.class);
    target.tvTakeWholeMeal = Utils.findRequiredViewAsType(source, R.id.tv_take_whole_meal, "field 'tvTakeWholeMeal'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ACT_OrderOrganizationDetail target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvDistribution = null;
    target.tvOrderMenu = null;
    target.tvOrderShopName = null;
    target.tvOrderPeopleNum = null;
    target.tvFoodNum = null;
    target.tvTakePeople = null;
    target.tvTakeTime = null;
    target.tvTakeWholeMeal = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
