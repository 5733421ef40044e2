package com.galnovex.trip.presenter;

/**
 * checkRechargeResult expects a recharge number, not the amount that recharge takes.
 */
public interface IRechargePresenter {
    void fetchRechargeRule();   //拿到充值规则
    void fetchServiceRate();
    void getGiftByRechargeAmount(String rechargeAmount);
    void recharge(String amount,String serviceFee,int payType,int accountType); //用户充值
    void checkRechargeResult(String rechargeNo);   //查询用户的充值订单是否支付成功
}
