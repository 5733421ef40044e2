/*
 * Takes a coupon id, a user id and the new status, all as Strings.
 */
package com.galnovex.trip.interactor;

/**
 * 修改优惠券状态
 */
public interface IUpdateTicketInteractor {
    void updateCoupon(String id, String userId,String status);
}
