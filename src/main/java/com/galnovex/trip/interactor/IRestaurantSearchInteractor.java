package com.galnovex.trip.interactor;

/**
 * 搜索餐厅列表接口
 */
public interface IRestaurantSearchInteractor {
    /**
     * perPage is a String, so nothing here range-checks the page size.
     */
    void requestRestaurantList(String cityId, String areaId, String keywords, String cuisineType, String order, String perPage);
}
