package com.galnovex.trip.presenter;

public interface IGetMenuPresenter{
    /**
     * Same two-String signature as requestLittleMarketMenu.
     */
    void getMenuList(String shopId, String windowId);
}
