/*
 * Keyed by user id alone, and the balance is not returned by this call.
 */
package com.galnovex.trip.interactor;

/**
 * 个人余额
 */
public interface IBalanceInteractor {
    void requestMyBalance(String userId);
}
