/*
 * Contract for a billing detail request in which type comes before userId, and both are Strings.
 */
package com.galnovex.trip.presenter;

public interface IBillingDetailPresenter {

    void requestBillingDetail(String type, String userId);
}
