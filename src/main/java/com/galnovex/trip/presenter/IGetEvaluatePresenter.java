/*
 * Contract for an evaluation request keyed by an order id.
 */
package com.galnovex.trip.presenter;

public interface IGetEvaluatePresenter {

    void getEvaluate(String orderId);
}
