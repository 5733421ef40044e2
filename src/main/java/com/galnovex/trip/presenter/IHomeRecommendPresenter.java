/*
 * Contract for a recommendation list request keyed by a city id.
 */
package com.galnovex.trip.presenter;

public interface IHomeRecommendPresenter {

    void requestRecommendList(String cityId);
}
