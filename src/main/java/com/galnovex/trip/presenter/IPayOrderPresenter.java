/*
 * Order payment contract in which every argument, including the amount, is a String, so swapped
 * arguments still compile.
 */
package com.galnovex.trip.presenter;

public interface IPayOrderPresenter {
    void checkSummaryOrderMoney(String orderId);      //查看合单金额
    void requestPayOrder(String orderId,String type,String payTypeId,String payMoney,String dcuNum);     //支付订单
}
