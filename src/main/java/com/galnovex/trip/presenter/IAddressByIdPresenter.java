/*
 * Contract for requesting a single address by its String id.
 */
package com.galnovex.trip.presenter;

public interface IAddressByIdPresenter {

    void requestAddressById(String id);
}
