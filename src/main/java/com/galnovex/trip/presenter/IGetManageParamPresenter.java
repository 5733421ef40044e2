/*
 * Contract with one argument-free request for management parameters.
 */
package com.galnovex.trip.presenter;

public interface IGetManageParamPresenter {

    void getManageParam();
}
