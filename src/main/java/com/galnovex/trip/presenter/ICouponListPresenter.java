package com.galnovex.trip.presenter;

public interface ICouponListPresenter {

    /**
     * orgId, userId, status are all Strings, so order is compiler-unchecked.
     */
    void requestCouponListInfo(String orgId, String userId, String status);
}
