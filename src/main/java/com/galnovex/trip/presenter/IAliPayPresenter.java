package com.galnovex.trip.presenter;

public interface IAliPayPresenter {

    /**
     * Three String arguments, so the compiler cannot catch them swapped.
     */
    void requestAliOrderInfo(String type, String id, String payType);
}
