/*
 * Delivers the same OrderPersonDetailReqEntity type as the person-detail view, here for meal
 * pickup.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;

public interface IOrderPersonTakeMealView extends BaseView {
    void getOrderPersonTakeMeal(OrderPersonDetailReqEntity entity);
}
