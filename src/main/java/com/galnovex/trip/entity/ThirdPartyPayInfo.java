package com.galnovex.trip.entity;

import java.io.Serializable;

public class ThirdPartyPayInfo implements Serializable {
    private String orderNo;
    private String aliPayData;
    private WxPayEntity wxPayData;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public WxPayEntity getWxPayData() {
        return wxPayData;
    }

    public void setWxPayData(WxPayEntity wxPayData) {
        this.wxPayData = wxPayData;
    }
}
