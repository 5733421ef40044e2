package com.galnovex.trip.presenter;

/**
 * getPayType takes no arguments, unlike other pay type lookups that need a company oid.
 */
public interface IPaymentCodePresenter {
    void getPayCode(String order, String remark, int orderType, int payWay,String payCode,boolean isNeedCode);   //获取预约单支付码
    void getPayType();  //拿到支付方式
    void checkPayState(String payId);//查询支付状态
}
