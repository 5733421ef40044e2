/*
 * Contract with a menu request by id and order, plus two argument-free coupon calls.
 */
package com.galnovex.trip.presenter;

public interface ILittleMarketMenuPresenter {
    void requestLittleMarketMenu(String trandId, String order);//菜品详情

    void getCouponNotGet(); //查看是否有未领的优惠券

    void claimLittleMarketCoupons(); //小市场领券
}
