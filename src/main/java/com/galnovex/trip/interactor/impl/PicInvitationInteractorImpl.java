/*
 * Gives IPicInvitationInteractor a requestShareDetail method whose call returns at once, sending
 * no request and calling no listener.
 */
package com.galnovex.trip.interactor.impl;

import com.galnovex.trip.interactor.IPicInvitationInteractor;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: PicInvitationInteractorImpl
 */
public class PicInvitationInteractorImpl implements IPicInvitationInteractor {
    @Override
    public void requestShareDetail(String orderId, String token) {

    }

}
