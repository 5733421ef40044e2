/*
 * Contract for a bill info request keyed by one String id.
 */
package com.galnovex.trip.presenter;

public interface IBillInfoPresenter {

    void requestBillInfo(String id);
}
