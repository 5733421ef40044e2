/*
 * Two no-argument requests, and neither takes an order id.
 */
package com.galnovex.trip.interactor;

/**
 * 订单支付成功
 */
public interface IOrderPaySuccessInteractor{
    void claimLittleMarketCoupons();

    void getCouponNotGet();
}
