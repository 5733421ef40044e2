/*
 * Contract for an unfinished order request keyed by an org id.
 */
package com.galnovex.trip.presenter;

public interface IHomeOrderPresenter {

    void requestUnfinishedOrder(String orgId);
}
