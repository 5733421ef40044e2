/*
 * Contract with one argument-free request for free payment info.
 */
package com.galnovex.trip.presenter;

public interface IFreePaymentInfoPresenter {

    void requestFreePaymentInfo();
}
