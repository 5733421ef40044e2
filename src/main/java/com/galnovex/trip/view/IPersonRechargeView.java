/*
 * Recharge-flow callbacks: gift amount and rules, third-party payment info, the service rate and
 * the final outcome.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.PayStatusCheckEntity;
import com.galnovex.trip.entity.RechargeGiftRuleEntity;
import com.galnovex.trip.entity.SceneRuleEntity;
import com.galnovex.trip.entity.ThirdPartyPayInfo;

import java.util.List;

public interface IPersonRechargeView extends BaseView {
    void getGiftAmount(String entity);//个人充值营销活动
    void getGiftRule(List<RechargeGiftRuleEntity> entity);//优惠规则列表
    void getPayInfo(ThirdPartyPayInfo entity);
    void setServiceRate(SceneRuleEntity entity);
    /**
     * Success carries a full PayStatusCheckEntity, whereas failure gets only a String code.
     */
    void rechargeSucceed(PayStatusCheckEntity entity);
    void rechargeFailed(String code);

}
