/*
 * Single restaurant-list callback; unlike the neighbouring views, this one does not extend
 * BaseView.
 */
package com.galnovex.trip.view;

import com.galnovex.trip.entity.RestaurantListEntity;

import java.util.List;

public interface IMapRestaurantView {
    void requestShopList(List<RestaurantListEntity> restaurants);
}
