package com.galnovex.trip.presenter;

public interface IMenuDishEvaluatePagePresenter {

    /**
     * pageNum and pageSize are Strings here, unlike the int paging elsewhere.
     */
    void getMenuDishEvaluatePage(boolean showLoading, String shopId,
                                 String menuId, String dishId, String pageNum, String pageSize);
}
