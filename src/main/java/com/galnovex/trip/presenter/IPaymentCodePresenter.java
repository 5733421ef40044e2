/*
 * Three void calls: fetch a payment code, list the pay types, and check one payment's state by its
 * id.
 */
package com.galnovex.trip.presenter;

public interface IPaymentCodePresenter {
    void getPayCode(String userId, String scope, int payType, int type,String dcuNum,boolean showLoading);   //获取预约单支付码
    void getPayType();  //拿到支付方式
    void checkPayState(String payId);//查询支付状态
}
