/*
 * Contract for a coupon detail request keyed by a coupon code String.
 */
package com.galnovex.trip.presenter;

public interface ICouponDetailPresenter {

    void requestCouponDetailInfo(String couponCode);
}
