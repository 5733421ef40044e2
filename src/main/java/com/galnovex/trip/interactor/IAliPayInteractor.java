/*
 * Amount, order name and trade number all pass as Strings, and nothing is returned.
 */
package com.galnovex.trip.interactor;

/**
 * 请求支付宝订单信息
 */
public interface IAliPayInteractor {
    void requestAliOrderInfo(String amount, String order_name, String out_trade_no);
}
