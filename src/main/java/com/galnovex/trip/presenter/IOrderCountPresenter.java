package com.galnovex.trip.presenter;

public interface IOrderCountPresenter {

    /**
     * userId precedes orderType; both Strings, so a swap still compiles.
     */
    void requestOrderCount(String userId, String orderType);
}
