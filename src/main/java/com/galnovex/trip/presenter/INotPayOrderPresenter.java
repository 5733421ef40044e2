/*
 * Contract with one argument-free request for an unpaid order.
 */
package com.galnovex.trip.presenter;

public interface INotPayOrderPresenter {

    void getNotPayOrder();//获取待支付的订单信息
}
