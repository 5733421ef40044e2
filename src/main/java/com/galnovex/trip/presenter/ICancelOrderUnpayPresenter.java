package com.galnovex.trip.presenter;

public interface ICancelOrderUnpayPresenter {

    void requestCancelOrderUnpay(String id);

    /**
     * Paid cancellation carries all six values as Strings, not numbers.
     */
    void requestCancelOrderPaid(String orderId, String refoundReason, String shopWindowId, String useMealTime, String mealName, String orderStatus);
}
