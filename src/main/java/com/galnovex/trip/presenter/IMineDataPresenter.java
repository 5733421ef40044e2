/*
 * Contract for the mine data request, keyed by a user id.
 */
package com.galnovex.trip.presenter;

public interface IMineDataPresenter {

    void requestMineData(String userId);
}
