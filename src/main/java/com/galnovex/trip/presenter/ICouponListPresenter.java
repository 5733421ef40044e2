package com.galnovex.trip.presenter;

public interface ICouponListPresenter {

    /**
     * current, size, type are all Strings, so order is compiler-unchecked.
     */
    void requestCouponListInfo(String current, String size, String type);
}
