package com.galnovex.trip.interactor;

/**
 * 请求支付宝订单信息
 */
public interface IAliPayInteractor {
    /**
     * Amount is passed as a String, so no numeric type constrains its format.
     */
    void requestAliOrderInfo(String orderId, String amount, String remark);
}
