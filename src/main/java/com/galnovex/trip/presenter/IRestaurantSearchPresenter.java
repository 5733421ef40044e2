package com.galnovex.trip.presenter;

/**
 * Six adjacent String parameters mean a swapped argument still compiles, so keep this order.
 */
public interface IRestaurantSearchPresenter {
    void requestRestaurantList(String cityId, String lngLat, String businessArea, String cuisine, String type, boolean couponsChecked, String keyword);  //搜索
}
