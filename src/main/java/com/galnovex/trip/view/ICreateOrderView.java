/*
 * BaseView contract that receives the created order as one OrderEntity through createOrder.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderEntity;

public interface ICreateOrderView extends BaseView {

    void createOrder(OrderEntity orderEntity);

}
