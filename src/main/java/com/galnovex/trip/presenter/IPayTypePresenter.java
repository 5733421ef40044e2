/*
 * One void lookup of the available payment methods, keyed only by an oid string.
 */
package com.galnovex.trip.presenter;

public interface IPayTypePresenter {
    void getPayType(String oid);   //通过公司oid查询得到用的支付方式
}
