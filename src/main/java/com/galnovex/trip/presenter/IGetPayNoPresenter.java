/*
 * Contract for a pay number request keyed by an order id.
 */
package com.galnovex.trip.presenter;

public interface IGetPayNoPresenter {

    void getPayNo(String orderId);//获取支付流水号
}
