/*
 * Keyed by user id alone, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 支付方式列表
 */
public interface IOrderPayTypeListInteractor {
    void requestOrderPayTypeList(String userId);
}
