package com.galnovex.trip.presenter;

public interface IOrderNumByNeartimePresenter {

    /**
     * Keyed only by userId.
     */
    void requestOrderNumByNeartime(String userId);
}
