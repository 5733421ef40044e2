/*
 * BaseView contract that receives unfinished order data as one OrderUnfinishedEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderUnfinishedEntity;

public interface IHomeOrderView extends BaseView {
    void requestUnfinishedOrder(OrderUnfinishedEntity result);
}
