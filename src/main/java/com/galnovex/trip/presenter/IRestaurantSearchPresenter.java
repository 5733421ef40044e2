/*
 * Search call with six String arguments and one boolean, isSwipeRefresh; the paging values are
 * passed as Strings, so argument order matters.
 */
package com.galnovex.trip.presenter;

public interface IRestaurantSearchPresenter {
    void requestRestaurantList(String pageSize, String pageNum, String search, String takeMealTime, String takeMealType, boolean isSwipeRefresh, String shopTypeCode);  //搜索
}
