/*
 * One void call keyed by restaurant id that returns nothing directly.
 */
package com.galnovex.trip.presenter;

public interface IShowMenuPresenter {
    void requestShowMenu(String restaurantId);    //显示套餐
}
