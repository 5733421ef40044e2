/*
 * One request with no arguments, and the city list is not returned.
 */
package com.galnovex.trip.interactor;

/**
 * 选择城市
 */
public interface IChooseCityInteractor {
    void requestCityList();
}
