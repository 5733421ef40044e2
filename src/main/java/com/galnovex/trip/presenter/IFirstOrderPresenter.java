package com.galnovex.trip.presenter;

public interface IFirstOrderPresenter {

    /**
     * Keyed by token, with a separate flag for the loading display.
     */
    void isFirstOrder(String token, boolean isLoading);
}
