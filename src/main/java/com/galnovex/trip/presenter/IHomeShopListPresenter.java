package com.galnovex.trip.presenter;

public interface IHomeShopListPresenter {

    /**
     * Keyed only by cityId as a String.
     */
    void requestHomeShopList(String cityId);
}
