/*
 * Contract for a restaurant list request driven by a RequestRestaurantEntity.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.RequestRestaurantEntity;

public interface IHomeRestaurantPresenter {

    void requestRestaurantList(RequestRestaurantEntity restaurantEntity);
}
