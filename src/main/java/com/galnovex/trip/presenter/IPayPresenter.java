/*
 * One void call that requests the payment information for one order id.
 */
package com.galnovex.trip.presenter;

public interface IPayPresenter {
    void requestPay(String orderId);      //查看用户支付需要的信息
}
