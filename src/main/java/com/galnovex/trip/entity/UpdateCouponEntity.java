/*
 * Holds the order amount, payable amount and coupon details returned after the user switches
 * coupons.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;

/**
 * @  切换优惠券返回的最新金额信息
 */

public class UpdateCouponEntity implements Serializable {
    /**
     * The fields are public and raw, while the getters return StringUtil-formatted strings, so a
     * direct read and a getter read can differ.
     */
    public String order_amount;//原订单支付价格
    public String pay_amount;//当前支付价格
    public String ticket_amount;//优惠券面值，无为0
    public String ticket_id;//优惠券ID，无为0

    public UpdateCouponEntity() {
    }

    public String getOrderAmount() {
        return StringUtil.getFormattedMoney(order_amount);
    }

    public String getPayAmount() {
        return StringUtil.getFormattedMoney(pay_amount);
    }

    public String getPrivilegeAmount() {
        return StringUtil.getFormattedMoney(ticket_amount);
    }

    /**
     * Passed through StringUtil.getString rather than the money formatter, since it is an id, not
     * an amount.
     */
    public String getTicketId() {
        return StringUtil.getString(ticket_id);
    }

    @Override
    public String toString() {
        // Prints ticket_amount under the label privilege_amount, matching getPrivilegeAmount, and
        // leaves out ticket_id.
        return "UpdateCouponEntity{" +
                "order_amount='" + order_amount + '\'' +
                ", pay_amount='" + pay_amount + '\'' +
                ", privilege_amount='" + ticket_amount + '\'' +
                '}';
    }
}
