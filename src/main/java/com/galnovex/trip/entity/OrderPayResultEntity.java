/*
 * Holds the figures for an order payment result: the order id, shop name, payment type and the
 * order, paid, discount and pre-discount amounts. The amount getters pass the stored strings
 * through StringUtil.getFormattedMoney. The setters and the public fields hold the raw text, so
 * reading order_money, pay_money or privilege_amount directly skips formatting.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;

/**
 * 描述： 订单支付结果页面响应实体
 */
public class OrderPayResultEntity {
    public String id;
    public String order_money;
    public String pay_money;
    /**
     * A string here, while OrderEntity keeps its pay_type_id as an int, so values moving between
     * the two need conversion.
     */
    public String pay_type_id;
    public String pay_type_name;
    public String privilege_amount;
    public String shop_name;
    /**
     * Private, unlike the other fields, so its only read path is the formatting getter.
     */
    private String discount_before;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_money() {
        return StringUtil.getFormattedMoney(order_money);
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPay_money() {
        return StringUtil.getFormattedMoney(pay_money);
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getPrivilege_amount() {
        return StringUtil.getFormattedMoney(privilege_amount);
    }

    public void setPrivilege_amount(String privilege_amount) {
        this.privilege_amount = privilege_amount;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getDiscount_before() {
        return StringUtil.getFormattedMoney(discount_before);
    }

    public void setDiscount_before(String discount_before) {
        this.discount_before = discount_before;
    }
}
