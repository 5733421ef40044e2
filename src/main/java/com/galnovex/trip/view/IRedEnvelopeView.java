/*
 * Delivers a red-envelope count as a String and the envelope details as a UserCouponEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.UserCouponEntity;

public interface IRedEnvelopeView extends BaseView {
    void getRedEnvelopeCount(String entity);
    void getRedEnvelopeInfo(UserCouponEntity entity);
}
