/*
 * Keyed by order id alone, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 获取支付方式
 */
public interface IPayTypeInteractor {
    void getPayType(String orderId);
}
