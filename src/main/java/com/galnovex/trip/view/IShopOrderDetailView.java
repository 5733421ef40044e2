/*
 * Single callback that gives the view a ShopOrderDetailReqEntity with shop order details.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ShopOrderDetailReqEntity;

public interface IShopOrderDetailView extends BaseView {
    void getShopOrderDetail(ShopOrderDetailReqEntity entity);
}
