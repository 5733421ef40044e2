package com.galnovex.trip.presenter;

public interface IFirstOrderPresenter {

    /**
     * Keyed by userId, with a separate flag for the loading display.
     */
    void isFirstOrder(String userId, boolean showLoading);
}
