package com.galnovex.trip.interactor;

/**
 * 搜索餐厅列表接口
 */
public interface IRestaurantSearchInteractor {
    /**
     * pageSize is a String, so nothing here range-checks the page size.
     */
    void requestRestaurantList(String pageSize, String pageNum, String search, String takeMealTime, String takeMealType, String shopTypeCode);
}
