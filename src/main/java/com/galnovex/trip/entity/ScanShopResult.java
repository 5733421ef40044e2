/*
 * Carries the result of a scan: the owning shop's logo, name and id plus an order number, all
 * Strings, set through constructors or setters. It is Serializable without a declared
 * serialVersionUID, so the JVM derives one from the class structure. Changing fields then breaks
 * reading copies serialized earlier.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * @description 扫码结果  通用实体类
 */
public class ScanShopResult implements Serializable {

    public ScanShopResult() {
    }

    /**
     * Arguments go in the order logo, orderNo, name, id, all Strings, so a swapped pair compiles
     * silently.
     */
    public ScanShopResult(String shopWindowLogo, String orderNo, String shopWindowName, String shopWindowId) {
        this.shopWindowLogo = shopWindowLogo;
        this.orderNo = orderNo;
        this.shopWindowName = shopWindowName;
        this.shopWindowId = shopWindowId;
    }

    /**
     * Quotes every field and prints an unset one as null.
     */
    @Override
    public String toString() {
        return "ScanShopResult{" +
                "shopWindowLogo='" + shopWindowLogo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", shopWindowName='" + shopWindowName + '\'' +
                ", shopWindowId='" + shopWindowId + '\'' +
                '}';
    }

    /**
     * shopWindowLogo : string
     * orderNo : string
     * ShopWindowName : string
     * shopWindowId : string
     */

    //商户归属logo
    private String shopWindowLogo;
    //订单id
    private String orderNo;
    //商户归属名称
    private String shopWindowName;
    //商户归属id
    private String shopWindowId;

    public String getShopWindowLogo() {
        return shopWindowLogo;
    }

    public void setShopWindowLogo(String shopWindowLogo) {
        this.shopWindowLogo = shopWindowLogo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public String getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(String shopWindowId) {
        this.shopWindowId = shopWindowId;
    }
}
