/*
 * Extends BaseView with one callback, updateCoupon, that receives an UpdateCouponEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.UpdateCouponEntity;

public interface IUpdateTicketView extends BaseView{
    void updateCoupon(UpdateCouponEntity couponEntity);
}
