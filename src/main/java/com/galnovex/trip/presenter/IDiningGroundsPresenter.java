/*
 * Contract with one argument-free request for the dining grounds list.
 */
package com.galnovex.trip.presenter;

public interface IDiningGroundsPresenter {

    void getDiningGroundsList();
}
