/*
 * Contract for a recommended dish request keyed by a city id.
 */
package com.galnovex.trip.presenter;

public interface IHomeRecommendDishPresenter {

    void requestHomeRecommendDishInfo(String cityId);
}
