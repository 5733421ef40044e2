/*
 * Holds the details of a completed payment, such as the time, window, payment type, amount, pickup
 * method, order id and meal code. Each is a private field behind a plain getter and setter with no
 * conversion or validation.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderPaySuccessEntity implements Serializable{
    private String payTime;//支付时间
    private String shopWindowName;//窗口名称
    private String payType;//支付方式
    /**
     * A double, unlike the string amounts formatted elsewhere in these entities, so it carries
     * binary rounding and gets no display formatting; it is 0.0 until set.
     */
    private double payMoney;//支付金额
    private String takeMealtype;//取餐方式
    private String orderId;//订单id
    private String mealCode;//取餐码

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getTakeMealtype() {
        return takeMealtype;
    }

    public void setTakeMealtype(String takeMealtype) {
        this.takeMealtype = takeMealtype;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMealCode() {
        return mealCode;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }
}
