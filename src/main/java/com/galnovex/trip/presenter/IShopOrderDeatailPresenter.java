/*
 * One void call keyed by a single order id string.
 */
package com.galnovex.trip.presenter;

public interface IShopOrderDeatailPresenter {
    void getShopOrderDetail(String orderId);       //获取扫码支付的订单详情
}
