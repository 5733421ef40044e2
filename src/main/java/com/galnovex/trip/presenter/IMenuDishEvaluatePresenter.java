package com.galnovex.trip.presenter;

public interface IMenuDishEvaluatePresenter {

    /**
     * shopId, menuId, dishId are all Strings, so order is compiler-unchecked.
     */
    void getMenuDishEvaluate(String shopId, String menuId, String dishId);
}
