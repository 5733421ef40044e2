/*
 * Keyed by an account id rather than a user id, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 检查账户余额
 */
public interface ICheckBalanceInteractor {
    void checkBalance(String accountId);
}
