/*
 * Contract for a balance request keyed by one String id.
 */
package com.galnovex.trip.presenter;

public interface IBalancePresenter {

    void requestMyBalance(String id);
}
