/*
 * Delivers FoodEvaluateBean data to the implementing view, along with an isRefresh flag that the
 * caller sets.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.FoodEvaluateBean;

public interface IMenuDishEvaluatePageView extends BaseView {

    void requestMenuDishEvaluatePage(FoodEvaluateBean data, boolean isRefresh);
}
