package com.galnovex.trip.entity;

/**
 * The recharge's pay-info reply: the same block as an H5 payment's payResponse (order number, and the Alipay
 * or WeChat data that matches the chosen source).
 */
public class ThirdPartyPayInfo extends H5PayInfoBean.PayResponseBean {
}
