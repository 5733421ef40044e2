/*
 * Contract with two argument-free coupon calls, of which getCouponNotGet also appears in
 * ILittleMarketMenuPresenter.
 */
package com.galnovex.trip.presenter;

public interface IOrderPaySuccessPresenter {

    void getCouponNotGet();

    void claimCoupons();
}
