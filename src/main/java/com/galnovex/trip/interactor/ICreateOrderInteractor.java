/*
 * Six String arguments in a fixed order, ending with couponId, and nothing is returned.
 */
package com.galnovex.trip.interactor;

/**
 * 创建订单
 */
public interface ICreateOrderInteractor {
    void createOrder(String productId, String userId, String arriveTime, String leaveTime, String mobile, String couponId);
}
