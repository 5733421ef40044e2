/*
 * The amount travels as a String along with a remark, and nothing is returned.
 */
package com.galnovex.trip.interactor;

/**
 * 修改订单价格
 */
public interface IUpdateOrderAmountInteractor {
    void requestUpdateOrderAmount(String userId, String orderId, String amount, String remark);
}
