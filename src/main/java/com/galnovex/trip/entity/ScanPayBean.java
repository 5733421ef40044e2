/*
 * Serializable bean of nine string values for a payment: an order number and amounts, a pay name
 * and pay type, a shop and a shop window, and a value named decNum. Every field is text, the
 * amounts included, so nothing here is numeric and each field starts as null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ScanPayBean implements Serializable {
    private String decNum;
    /**
     * The three money fields are text, so any sum or difference needs parsing first; the bean
     * neither computes nor checks any relation between them.
     */
    private String orderMoney;
    private String orderNo;
    private String payName;
    private String payType;
    /**
     * An id kept as a String, so "007" and "7" remain distinct values here.
     */
    private String shopWindowId;
    private String payMoney;
    private String discountMoney;
    private String shopName;

    public String getDecNum() {
        return decNum;
    }

    public void setDecNum(String decNum) {
        this.decNum = decNum;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(String shopWindowId) {
        this.shopWindowId = shopWindowId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
