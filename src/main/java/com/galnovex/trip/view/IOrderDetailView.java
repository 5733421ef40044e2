/*
 * Delivers an OrderDetailEntity to the view through a single callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderDetailEntity;

public interface IOrderDetailView extends BaseView {
    void getOrderDetail(OrderDetailEntity entity);
}
