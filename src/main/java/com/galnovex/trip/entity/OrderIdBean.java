/*
 * Serializable holder for an int order status, a String order id and a boxed Double pay amount,
 * with plain accessors.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderIdBean implements Serializable {
    private int orderStatus;
    private String orderId;
    /**
     * Boxed Double, so it may be null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Double payMoney;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }
}
