/*
 * Contract with one argument-free request for the user account.
 */
package com.galnovex.trip.presenter;

public interface IGetUserAccountPresenter {

    void getUserAccount();
}
