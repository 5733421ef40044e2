/*
 * Delivers a menu list and a list of unclaimed coupons to the view. Claim success, claim failure
 * and a failed coupon lookup each arrive as separate methods with no payload.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.entity.LittleMarketMenu;

import java.util.List;

public interface ILittleMarketMenuView extends BaseView {
    void requestLittleMarketMenu(List<LittleMarketMenu> data); //获取小后厨弹框
    void showCouponUnclaimed(List<CouponUnclaimedEntity> data);
    void claimSucceed();
    void claimFailed();
    void showUnClaimedCouponFailed();
}
