package com.galnovex.trip.presenter;

/**
 * checkRechargeResult expects a recharge number, not the uid that recharge takes.
 */
public interface IRechargePresenter {
    void fetchRechargeRule();   //拿到充值规则
    void fetchServiceRate();
    void getGiftByRechargeAmount(String uid);
    void recharge(String uid,String payType,int amount,int gift); //用户充值
    void checkRechargeResult(String rechargeNo);   //查询用户的充值订单是否支付成功
}
