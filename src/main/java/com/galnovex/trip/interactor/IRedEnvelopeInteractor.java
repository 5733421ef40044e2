/*
 * One count request with no arguments, while the info request takes a RedEnvelopeEntity.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.RedEnvelopeEntity;

/**
 * 领红包
 */
public interface IRedEnvelopeInteractor {

    void getRedEnvelopeCount();
    void getRedEnvelopeInfo(RedEnvelopeEntity requestEntity);
}
