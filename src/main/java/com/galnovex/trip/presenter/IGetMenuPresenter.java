package com.galnovex.trip.presenter;

public interface IGetMenuPresenter{
    /**
     * Same shopId, userId signature as requestLittleMarketMenu.
     */
    void getMenuList(String shopId, String userId);
}
