/*
 * Carries the data for one recharge request as four strings: amount, recharge type, order name and
 * an out trade number. The getters and setters are plain, and no parsing or validation happens
 * here.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class AliRechargeEntity implements Serializable {
    /**
     * Kept as a String, so any numeric format or rounding is left to the code that reads it.
     */
    private String amount;
    private String recharge_type;
    private String order_name;
    private String out_trade_no;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
