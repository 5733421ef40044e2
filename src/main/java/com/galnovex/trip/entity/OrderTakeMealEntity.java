/*
 * Serializable carrier for the three string keys of a take-meal action: the order id, the
 * show-window id and the shop id, each with a plain getter and setter.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderTakeMealEntity implements Serializable {
    private String orderId;
    private String showWindowId;
    private String shop_id;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShowWindowId() {
        return showWindowId;
    }

    public void setShowWindowId(String showWindowId) {
        this.showWindowId = showWindowId;
    }
}
