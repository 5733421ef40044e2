/*
 * One void call that confirms an order's payment, taking the amount as an int and the date as a
 * String.
 */
package com.galnovex.trip.presenter;

public interface IOrderPaymentPrensenter {
    void confirmOrderPayment(int payType,String orderId,int payAmount,String payDate);   //订单的支付结果确认
}
