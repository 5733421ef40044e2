package com.galnovex.trip.presenter;

public interface ICancelOrderUnpayPresenter {

    void requestCancelOrderUnpay(String id);

    /**
     * Paid cancellation carries amount and point as Strings, not numbers.
     */
    void requestCancelOrderPaid(String orderId, String reasonId, String orderType, String amount, String point, String userId);
}
