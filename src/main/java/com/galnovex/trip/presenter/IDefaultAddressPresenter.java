/*
 * Contract for a default address request keyed by a user id.
 */
package com.galnovex.trip.presenter;

public interface IDefaultAddressPresenter {

    void requestDefaultAddress(String userId);
}
