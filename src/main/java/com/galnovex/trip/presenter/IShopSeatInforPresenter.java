/*
 * One void call that fetches shop seat information for one order id.
 */
package com.galnovex.trip.presenter;

public interface IShopSeatInforPresenter {
    void getShopSeatInfor(String orderId);
}
