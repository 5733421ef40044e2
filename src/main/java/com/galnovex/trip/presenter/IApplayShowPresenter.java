/*
 * Contract with one argument-free request for the apply-show information.
 */
package com.galnovex.trip.presenter;

public interface IApplayShowPresenter {

    void requestApplayShowInfo();
}
