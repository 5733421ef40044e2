/*
 * Contract for requesting Alipay order info from an amount, an order name and a trade number.
 */
package com.galnovex.trip.presenter;

public interface IAliPayPresenter {

    void requestAliOrderInfo(String amount, String order_name, String out_trade_no);
}
