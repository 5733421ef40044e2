package com.galnovex.trip.interactor;

/**
 * 餐厅设置信息
 */
public interface IRestaurantSettingInteractor {
    /**
     * Looked up by shopId, not by user.
     */
    void getRestaurantSetting(String shopId);
}
