/*
 * Delivers unclaimed coupons or signals that there are none, and reports a claim's success or
 * failure without data.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CouponUnclaimedEntity;

import java.util.List;

public interface IOrderPaySuccessView extends BaseView {
    void showCouponUnclaimed(List<CouponUnclaimedEntity> data);
    void noCouponUnClaimed();
    void claimSucceed();
    void claimFailed();
}
