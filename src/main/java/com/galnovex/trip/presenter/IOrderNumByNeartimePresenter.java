package com.galnovex.trip.presenter;

public interface IOrderNumByNeartimePresenter {

    /**
     * Keyed only by shopId.
     */
    void requestOrderNumByNeartime(String shopId);
}
