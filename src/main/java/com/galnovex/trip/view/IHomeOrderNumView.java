/*
 * BaseView contract with three callbacks: order counts by near time, a list of HomeShopEntity
 * shops, and a separate no-argument homeShopFail callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.HomeShopEntity;
import com.galnovex.trip.entity.OrderNumByNearTimeEntity;

import java.util.List;

public interface IHomeOrderNumView extends BaseView {
    void requestOrderNumByNearTime(List<OrderNumByNearTimeEntity> result);

    void requestHomeShopList(List<HomeShopEntity> result);

    void homeShopFail();
}
