/*
 * Contract for a balance check keyed by a department card id.
 */
package com.galnovex.trip.presenter;

public interface ICheckBalancePresenter {

    void checkBalance(String deptCardId);
}
