/*
 * Describes one payment method or card choice: its id, name, numeric pay_type code, card number,
 * card balance and card_type flag. Each is held privately behind a plain getter and setter.
 */
package com.galnovex.trip.entity;

/**
 * 支付方式/卡种类bean
 */
public class OrderPaytype {

    /**
     * id
     */
    private String pay_type_id;
    /**
     * 名称
     */
    private String pay_name;
    /**
     * 支付方式  0积分兑换 1 支付宝支付 2 微信支付 3 POS机支付 4 网关支付 5 签到支付 6 饭卡
     */
    private int pay_type;

    /**
     * 加密卡号
     */
    private String dcu_num;
    /**
     * 卡内余额
     */
    private double meal_balance;

    /**
     * An int that defaults to 0 when never set, which the field comment maps to the first card
     * kind, so an unset value reads the same as a real 0.
     */
    private int card_type;//控制优惠用：归集：0，联成：1


    public String getDcu_num() {
        return dcu_num;
    }

    public void setDcu_num(String dcu_num) {
        this.dcu_num = dcu_num;
    }

    public double getMeal_balance() {
        return meal_balance;
    }

    public void setMeal_balance(double meal_balance) {
        this.meal_balance = meal_balance;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }
}
