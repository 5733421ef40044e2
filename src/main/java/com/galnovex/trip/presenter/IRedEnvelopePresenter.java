/*
 * Red envelope contract with a count request that takes no arguments and an info request driven by
 * a RedEnvelopeEntity.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.RedEnvelopeEntity;

public interface IRedEnvelopePresenter {
    void getRedEnvelopeCount();     //拿到红包数量
    void getRedEnvelopeInfo(RedEnvelopeEntity entity);     //拿到红包信息
}
