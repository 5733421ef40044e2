package com.galnovex.trip.presenter;

/**
 * isSwipeRefresh leads the second call, and the remaining five String arguments are in a fixed order.
 */
public interface IWindowEvaluatePresenter {
    void  getWindowEvaluate(String shopWindowId,String orderType);
    void  getWindowDishEvaluate(boolean isSwipeRefresh, String shopWindowId,String  orderType,String score,String pageNum,String pageSize);
}
