/*
 * Holds a card recharge as three strings: card number, amount and remark. The amount stays text
 * here, so any conversion to a number, and its format rules, belong to callers.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CardRechargeBean implements Serializable {
    private String cardNum;
    private String amount;
    private String remark;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
