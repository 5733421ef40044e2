/*
 * Contract for a cuisine list request keyed by a city id.
 */
package com.galnovex.trip.presenter;

public interface IHomeCuisinePresenter {
    public void requestCuisineList(String cityId);//首页菜系的列表
}
