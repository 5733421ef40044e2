/*
 * Holds the server's is_show value, kept as a string, that decides whether the payment-code screen
 * is shown.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * 是否显示支付码界面
 */
public class AppPaymentCodeBean  implements Serializable {
    private  String is_show;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
