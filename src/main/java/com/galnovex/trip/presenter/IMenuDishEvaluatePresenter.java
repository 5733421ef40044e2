package com.galnovex.trip.presenter;

public interface IMenuDishEvaluatePresenter {

    /**
     * shopId, type, userId are all Strings, so order is compiler-unchecked.
     */
    void getMenuDishEvaluate(String shopId, String type, String userId);
}
