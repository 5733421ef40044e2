/*
 * The coupon update takes the value, remark and id, all as Strings and in that order.
 */
package com.galnovex.trip.presenter;

public interface IUpdateTicketPresenter {
    void updateCoupon(String value, String remark, String id);
}
