/*
 * Pairs a recharge amount with a gift amount, both BigDecimal, so decimal values such as 0.10 are
 * held exactly; the class checks neither value, and both start as null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class RechargeGiftRuleEntity implements Serializable {
    private BigDecimal rechargeAmount;
    private BigDecimal giftAmount;

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public BigDecimal getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(BigDecimal giftAmount) {
        this.giftAmount = giftAmount;
    }
}
