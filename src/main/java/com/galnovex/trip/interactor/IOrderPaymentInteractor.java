/*
 * scheduledId and applyType are ints, while amount and applyId are Strings.
 */
package com.galnovex.trip.interactor;

/**
 * 订单预付及后续
 */
public interface IOrderPaymentInteractor {
    void confirmOrderPayment(int scheduledId, String amount, int applyType, String applyId);
}
