package com.galnovex.trip.presenter;

public interface IMenuDishEvaluatePagePresenter {

    /**
     * page and pageSize are Strings here, unlike the int paging elsewhere.
     */
    void getMenuDishEvaluatePage(boolean showLoading, String page,
                                 String shopId, String dishId, String pageSize, String type);
}
