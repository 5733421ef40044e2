/*
 * Keyed by order id alone, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 订单提交支付检查
 */
public interface IPayInteractor {
    void requestPay(String orderId);
}
