/*
 * Serializable record of one reimbursement or booking: ids, an original amount and a reimbursed
 * amount, the meal, status, appointment, order type, diner name and count, shop name, logo,
 * remark, seat and a countdown time. Most accessors return the stored value. The getters for
 * amount and reimburse_amount instead pass the stored text through StringUtil.getFormattedMoney,
 * so a value read back can differ from the one that was set.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;

public class ReimbursementEntity implements Serializable {

    /**
     * reimburse_id : 00000001
     * amount : 70
     * reimburse_amount : 60
     * for_meal : 城市早餐
     * status : 0
     * appointment : 2017-4-18
     * appointee_num : 1
     * reason : 退预约
     * shop_remark : 退预约
     */

    private String reimburse_id;
    /**
     * amount is stored raw; see getAmount for how it is read back.
     */
    private String amount;

    @Override
    public String toString() {
        return "ScheduledResultEntity{" +
                "time='" + time + '\'' +
                '}';
    }

    private String reimburse_amount;
    /**
     * appointment is kept as a plain string, so no date parsing or validation happens here.
     */
    private String appointment;
    private String order_type; //预约类型	1为宜早，2为宜午，3为临时，，，明早吃啥
    /**
     * appointee_num : 1
     * img_url : http://
     * shop_remark : 店内订单描述
     * seat_name : 座位号
     */
    private String appointee_name;//就餐人姓名
    private int appointee_num; //餐数
    private String shop_name; //商家名称
    private String img_url; //商家logo
    private String shop_remark; //商家描述
    private String seat_name; //预留座位号

    /**
     * time is declared after its accessors; as an int it reads 0 when it was never set.
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    private int time; //商户就餐倒计时

    public String getSeat_name() {
        return seat_name;
    }

    public void setSeat_name(String seat_name) {
        this.seat_name = seat_name;
    }

    public String getShop_remark() {
        return shop_remark;
    }

    public void setShop_remark(String shop_remark) {
        this.shop_remark = shop_remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAppointee_name() {
        return appointee_name;
    }

    public void setAppointee_name(String appointee_name) {
        this.appointee_name = appointee_name;
    }

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public int getAppointee_num() {
        return appointee_num;
    }

    public void setAppointee_num(int appointee_num) {
        this.appointee_num = appointee_num;
    }

    private String reason;


    private String for_meal;
    /**
     * status is an int and defaults to 0 if it was never set.
     */
    private int status;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getReimburse_id() {
        return reimburse_id;
    }

    public void setReimburse_id(String reimburse_id) {
        this.reimburse_id = reimburse_id;
    }

    /**
     * Returns the formatted form, not the raw stored string, so setAmount(x) followed by
     * getAmount() is not guaranteed to return x, and the raw value is reachable only inside this
     * class.
     */
    public String getAmount() {
        return StringUtil.getFormattedMoney(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Applies the same formatting step as getAmount, here to reimburse_amount.
     */
    public String getReimburse_amount() {
        return StringUtil.getFormattedMoney(reimburse_amount);
    }

    public void setReimburse_amount(String reimburse_amount) {
        this.reimburse_amount = reimburse_amount;
    }

    public String getFor_meal() {
        return for_meal;
    }

    public void setFor_meal(String for_meal) {
        this.for_meal = for_meal;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
