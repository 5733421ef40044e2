/*
 * Contract with one argument-free request for the limit count.
 */
package com.galnovex.trip.presenter;

public interface ILimitCountPresenter {

    void requestLimitCount();
}
