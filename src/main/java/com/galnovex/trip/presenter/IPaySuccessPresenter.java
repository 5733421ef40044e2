/*
 * One void call that requests the payment-success details for one order id.
 */
package com.galnovex.trip.presenter;

public interface IPaySuccessPresenter {
    void requestPaySuccess(String orderId);      //查看用户支付成功的信息
}
