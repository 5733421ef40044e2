/*
 * Keyed by user id only, with no paging, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 用户申请出行列表
 */
public interface IApplyListInteractor {
    void requestApplyOrderList(String userId);
}
