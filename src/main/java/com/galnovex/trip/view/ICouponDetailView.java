/*
 * BaseView contract that receives coupon detail information as one CouponDetailBean.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CouponDetailBean;

public interface ICouponDetailView extends BaseView {
    void requestCouponDetailInfo(CouponDetailBean result);
}
