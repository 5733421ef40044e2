/*
 * Contract for a bill list request filtered by user, status and type Strings.
 */
package com.galnovex.trip.presenter;

public interface IBillListPresenter {

    void requestBillList(String userId, String status, String type, boolean showLoading);
}
