package com.galnovex.trip.presenter;

public interface IGetShopWindowListPresenter {

    /**
     * cityId is an int here but a String in the home presenters.
     */
    void getShopWindowList(String merId, String orgIds, int cityId, String diningType, String keyWord, String longitude, String latitude, Boolean isLoading);
}
