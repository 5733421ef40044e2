package com.galnovex.trip.presenter;

public interface IGetShopWindowListPresenter {

    /**
     * order is an int here; the other values are Strings.
     */
    void getShopWindowList(String takeMealTime, String takeMealType, int order, String pageNum, String pageSize, String scope, String shopId, Boolean isSwipeRefresh);
}
