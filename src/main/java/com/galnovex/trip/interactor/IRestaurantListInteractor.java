/*
 * Cuisines and business areas are looked up by city id, while the restaurant list takes one
 * RequestRestaurantEntity.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.RequestRestaurantEntity;

/**
 * 餐厅列表接口
 */
public interface IRestaurantListInteractor {
    void requestCuisineList(String cityId);
    void requestBusinessArea(String cityId);
    void requestRestaurantList(RequestRestaurantEntity requestRestaurantEntity);
}
