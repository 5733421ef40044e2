/*
 * Passes an OrderPersonDetailReqEntity to the implementing view through a single callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;

public interface IOrderPersonDetailView extends BaseView {
    void getOrderPersonDetail(OrderPersonDetailReqEntity entity);
}
