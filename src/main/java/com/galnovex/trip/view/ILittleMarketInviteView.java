/*
 * Four callbacks deliver invite results to the view: a canClea flag with a money string, a
 * HomeCouponEntity list for the share dialog, a rule URL and an int reward.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.HomeCouponEntity;

import java.util.List;

/**
 * 小后厨邀请有礼-数据类型统一接口
 */
public interface ILittleMarketInviteView extends BaseView {
    void getInviteStatus(boolean canClea, String moneyValue);
    void showShareDialog(List<HomeCouponEntity> data);
    void showActivityRule(String ruleUrl);
    void showRewardMoney(int reward);
}
