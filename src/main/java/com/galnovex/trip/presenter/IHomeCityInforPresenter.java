/*
 * Contract for a city information request keyed by a city id.
 */
package com.galnovex.trip.presenter;

public interface IHomeCityInforPresenter {
    public void requestCityInfo(String cityId);//首页城市信息
}
