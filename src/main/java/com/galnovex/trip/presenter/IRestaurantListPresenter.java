/*
 * Restaurant contract: a list request built from a RequestRestaurantEntity, plus business-area and
 * cuisine lookups by id.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.RequestRestaurantEntity;

public interface IRestaurantListPresenter {
    void requestRestaurantList(RequestRestaurantEntity entity); //餐厅列表请求
    void requestBusinessArea(String cityId);//请求商圈区域
    void requestCuisineList(String cuisineId);//请求菜系列表
}
