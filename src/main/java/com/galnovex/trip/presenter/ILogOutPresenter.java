/*
 * Contract with one argument-free logout request.
 */
package com.galnovex.trip.presenter;

public interface ILogOutPresenter {

    void logOut();
}
