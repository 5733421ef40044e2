package com.galnovex.trip.interactor;

/**
 * 获取付款二维码
 */
public interface IPaymentCodeInteractor {
    void checkPayState(String orderId);
    void getPayType();
    /**
     * payType and type are ints here, unlike the Strings in the other payment calls.
     */
    void getPayCode(String userId, String scope, int payType, int type, String dcuNum);
}
