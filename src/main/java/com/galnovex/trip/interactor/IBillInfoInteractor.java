/*
 * Keyed by user id alone, and nothing is returned from the call.
 */
package com.galnovex.trip.interactor;

/**
 * 发票信息
 */
public interface IBillInfoInteractor {
    void requestBillInfo(String userId);
}
