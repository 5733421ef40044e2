/*
 * Two menu callbacks: one delivers a MealByWeekBean list, the other a MealByDateBean list for the
 * dish-type query.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MealByDateBean;
import com.galnovex.trip.entity.MealByWeekBean;

import java.util.List;

public interface IMenuListView extends BaseView {
    void getMenuList(List<MealByWeekBean> entity);
    void getMenuListByDishType(List<MealByDateBean> entity);
}
