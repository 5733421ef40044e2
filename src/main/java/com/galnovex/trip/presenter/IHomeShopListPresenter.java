package com.galnovex.trip.presenter;

public interface IHomeShopListPresenter {

    /**
     * Keyed only by isAll as a String.
     */
    void requestHomeShopList(String isAll);
}
