package com.galnovex.trip.presenter;

public interface IDeleteAddressByIdPresenter {

    /**
     * The single String argument is the address id.
     */
    void requestDeleteAddressById(String addressId);
}
