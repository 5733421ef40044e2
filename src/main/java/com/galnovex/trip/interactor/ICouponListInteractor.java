/*
 * Overloaded: one form takes a user id, and the other also takes an order id.
 */
package com.galnovex.trip.interactor;

/**
 * 优惠券
 */
public interface ICouponListInteractor {
    void requestCouponList(String userId);
    void requestCouponList(String userId,String orderId);
}
