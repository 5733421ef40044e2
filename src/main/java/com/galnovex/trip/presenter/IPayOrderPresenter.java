package com.galnovex.trip.presenter;

/**
 * The pay type and fee travel as Strings, so no numeric type is enforced.
 */
public interface IPayOrderPresenter {
    void checkSummaryOrderMoney(String orderId);      //查看合单金额
    void requestPayOrder(String payType,String fee,String verifyCode,String orderId,String remark);     //支付订单
}
