/*
 * Contract for a bill info request keyed by one String id, with the same shape as
 * IBillInfoPresenter.
 */
package com.galnovex.trip.presenter;

public interface IGetBillInfoPresenter {

    void getBillInfo(String id);
}
