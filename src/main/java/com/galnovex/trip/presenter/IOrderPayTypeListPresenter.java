/*
 * One void request for the payment methods available to a department, keyed by its id string.
 */
package com.galnovex.trip.presenter;

public interface IOrderPayTypeListPresenter {
    void requestOrderPayTypeList(String sysDeptId);   //通过公司oid查找支付方式
}
