package com.galnovex.trip.presenter;

public interface IDeleteAddressByIdPresenter {

    /**
     * The single String argument is named userId despite the method name.
     */
    void requestDeleteAddressById(String userId);
}
