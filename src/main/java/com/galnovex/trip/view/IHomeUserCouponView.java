/*
 * BaseView contract that receives the user coupon number as a string message.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IHomeUserCouponView extends BaseView {
    void getUserCouponNum(String message);
}
