/*
 * Serializable recharge option: the amount and recharge id as strings, an optional discount
 * amount, and a public isChecked selection flag that starts false. The three-argument constructor
 * sets everything except discount_amount, which stays null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ReChargeEntity implements Serializable {

    /**
     * amount : 10元
     * recharge_id : 00000071
     */

    private String amount;
    private String recharge_id;
    /**
     * 充值活动折扣金额
     */
    private String discount_amount;
    /**
     * 选中状态, 默认未选中
     */
    public boolean isChecked = false;

    public ReChargeEntity() {
    }

    public ReChargeEntity(String amount, String recharge_id, boolean isChecked) {
        this.amount = amount;
        this.recharge_id = recharge_id;
        this.isChecked = isChecked;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRecharge_id() {
        return recharge_id;
    }

    public void setRecharge_id(String recharge_id) {
        this.recharge_id = recharge_id;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * isChecked() and setChecked() read and write the same public field, so direct field access
     * and the accessors stay in step.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    /**
     * Includes all four fields; discount_amount prints as 'null' when it was never set.
     */
    @Override
    public String toString() {
        return "ReChargeEntity{" +
                "amount='" + amount + '\'' +
                ", recharge_id='" + recharge_id + '\'' +
                ", discount_amount='" + discount_amount + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
