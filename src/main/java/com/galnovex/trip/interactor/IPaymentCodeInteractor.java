package com.galnovex.trip.interactor;

/**
 * 获取付款二维码
 */
public interface IPaymentCodeInteractor {
    void checkPayState(String orderId);
    void getPayType();
    /**
     * sum is an int here, unlike the String amounts in the other payment calls.
     */
    void getPayCode(String userId, String orderId, int typeId, int sum, String remark);
}
