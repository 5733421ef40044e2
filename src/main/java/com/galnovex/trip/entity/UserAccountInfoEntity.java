/*
 * Holds a user's account figures after a top-up: current, total, withdrawal and company amounts,
 * plus meal-allowance balances for the day, month and year. Amount fields are private and stored
 * raw by their setters. Their getters return the value run through StringUtil.getFormattedMoney,
 * so a get right after a set need not return the same string. The id, name, time and remark fields
 * are public and unformatted.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;

/**
 * 充值成功的余额信息
 *
 */
public class UserAccountInfoEntity {

    public String user_id;
    public String user_name;

    /**
     * Reachable only through the formatting getters, so copying one bean into another with get
     * then set stores the formatted text, not the original raw value.
     */
    private String current_amount;
    private String total_amount;
    private String withdraw_amount;
    private String company_amount;

    private String day_balance; //用户餐标日余额
    private String month_balance; //用户餐标月余额
    private String year_balance; //用户餐标年余额
    private String meal_allowance_balance; //用户餐标
    /**
     * Public and also exposed through accessors, so it can be read or changed either way, with no
     * formatting.
     */
    public String create_time;
    public String id;
    public String remark;

    public String getCurrent_amount() {
        return StringUtil.getFormattedMoney(current_amount);
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public String getTotal_amount() {
        return StringUtil.getFormattedMoney(total_amount);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWithdraw_amount() {
        return StringUtil.getFormattedMoney(withdraw_amount);
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getCompany_amount() {
        return StringUtil.getFormattedMoney(company_amount);
    }

    public void setCompany_amount(String company_amount) {
        this.company_amount = company_amount;
    }

    public String getDay_balance() {
        return StringUtil.getFormattedMoney(day_balance);
    }

    public void setDay_balance(String day_balance) {
        this.day_balance = day_balance;
    }

    public String getMeal_allowance_balance() {
        return StringUtil.getFormattedMoney(meal_allowance_balance);
    }

    public void setMeal_allowance_balance(String meal_allowance_balance) {
        this.meal_allowance_balance = meal_allowance_balance;
    }

    public String getMonth_balance() {
        return StringUtil.getFormattedMoney(month_balance);
    }

    public void setMonth_balance(String month_balance) {
        this.month_balance = month_balance;
    }

    public String getYear_balance() {
        return StringUtil.getFormattedMoney(year_balance);
    }

    public void setYear_balance(String year_balance) {
        this.year_balance = year_balance;
    }
}
