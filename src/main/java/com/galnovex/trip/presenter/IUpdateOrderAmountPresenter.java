/*
 * The amount update passes the site id, amount, order id and remark, all as Strings.
 */
package com.galnovex.trip.presenter;

public interface IUpdateOrderAmountPresenter {
    void requestUpdateOrderAmount(String siteId, String amount, String orderId, String remark);       //更新订单金额请求
}
