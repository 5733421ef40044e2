/*
 * Contract with one argument-free request for the city list.
 */
package com.galnovex.trip.presenter;

public interface IChooseCityPresenter {

    void requestCityList();
}
