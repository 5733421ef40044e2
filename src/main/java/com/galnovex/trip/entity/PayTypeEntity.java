/*
 * One payment option a user can pick: a card number, type and name, a meal balance and current
 * amount, a numeric pay type with display name and id, a device number, an id and an isPay flag.
 * It also carries an isChecked selection state for use in a list. The public constants give names
 * to integer pay_type codes.
 */
package com.galnovex.trip.entity;

public class PayTypeEntity {

    /**
     * card_num : 26207708
     * card_type : 个人卡
     * meal_balance : 2000
     * pay_type : 1
     * pay_type_id : 饭卡支付
     */

    private String card_num;
    private int card_type;
    private String card_name;
    /**
     * meal_balance is a boxed Double, so it is null until set, and unboxing it for arithmetic
     * without a null check throws NullPointerException; current_amount behaves the same way.
     */
    private Double meal_balance;
    private Double current_amount;
    private int pay_type;
    /**
     * isChecked is public and is also wrapped by isChecked() and setChecked(), so both paths
     * change the same flag; it starts false.
     */
    public boolean isChecked = false;
    private String pay_name;
    private String pay_type_id;
    private String dcu_num;
    public String id;
    /**
     * isPay is a boxed Integer and stays null when not set, which is distinct from 0.
     */
    private Integer isPay;

    public Double getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(Double current_amount) {
        this.current_amount = current_amount;
    }

    public PayTypeEntity() {
    }

    /**
     * Builds a selectable option with only the type code, its display name and its checked state;
     * the card fields and balances stay null, and card_type stays 0.
     */
    public PayTypeEntity(int pay_type, String pay_name, boolean isChecked) {
        this.pay_type = pay_type;
        this.pay_name = pay_name;
        this.isChecked = isChecked;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }
    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public Double getMeal_balance() {
        return meal_balance;
    }

    public void setMeal_balance(Double meal_balance) {
        this.meal_balance = meal_balance;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getDcu_num() {
        return dcu_num;
    }

    public void setDcu_num(String dcu_num) {
        this.dcu_num = dcu_num;
    }

    /**
     * 0 表示部门超标
     * 1 表示 直接餐费补贴
     * 2 表示 两者都有
     */
    public static final int PAY_TYPE_DEPT_OVERTIME = 2;
    /**
     * 直接餐费补贴
     */
    public static final int PAY_TYPE_MEALS_SUPPLY = 1;
    public static final int PAY_TYPE_ALI = 4;
    public static final int PAY_TYPE_WECHAT = 3;
    /**
     * 部门活动餐费持久化
     */
    public static final int PAY_TYPE_DEPT_ACTIVITY = 5;
    /**
     * 个人补贴
     */
    public static final int PAY_TYPE_PERSONAL_ACCOUNT = 6;
    /**
     * 部门临时
     */
    public static final int PAY_TYPE_DEPT_TEMPORARY = 7;
    public static final int PAY_TYPE_SIGN_BILL = 10;
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }
}
