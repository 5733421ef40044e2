/*
 * Looks up one order by its id, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 订单详情
 */
public interface IOrderDetailInteractor {
    void getOrderDetail(String orderId);
}
