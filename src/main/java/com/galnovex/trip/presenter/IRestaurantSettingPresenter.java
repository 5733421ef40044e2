/*
 * One void call that asks for one restaurant's settings by its restaurant id.
 */
package com.galnovex.trip.presenter;

public interface IRestaurantSettingPresenter {
    void getRestaurantSetting(String restaurantId);  //发送是否允许选择餐厅的请求
}
