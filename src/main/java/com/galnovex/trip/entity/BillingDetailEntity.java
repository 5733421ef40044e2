/*
 * Serializable detail record of a bill request, carrying status, operator, bill, appointment and
 * order fields. The money getters getAmount and getBill_amount run the raw string through
 * StringUtil.getFormattedMoney on every read, while their setters store input unchanged. As a
 * result toString shows the raw values and the getters show formatted ones. Time fields are longs
 * and status is an int, and the status codes are listed in the comment above the class.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;

//	status	参数状态(1:待业务经理审核 2:待付款 3:待领票, 4:领票成功 5:领票失败 6: 拒绝 7: 审核拒绝) String	是	1
public class BillingDetailEntity implements Serializable{

    /**
     * An unset status reads as 0, which is outside the codes 1 to 7 listed above the class.
     */
    private int status;
    /**
     * operator_time, bill_time and appointment are primitive longs, so a missing value reads as 0
     * rather than null.
     */
    private long operator_time;
    private String remark;
    private String bill_title;
    private String bill_amount;
    private long bill_time;
    private String operator_name;
    private String order_serial;
    private String appointee_name;
    private long appointment;
    private String appointee_num;
    private String amount;
    private String shop_name;
    private String id;

    /**
     * Formatting runs on every call and the stored amount stays as it was set. Passing this result
     * back to setAmount stores the formatted text, not the original.
     */
    public String getAmount() {
        return StringUtil.getFormattedMoney(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppointee_name() {
        return appointee_name;
    }

    public void setAppointee_name(String appointee_name) {
        this.appointee_name = appointee_name;
    }

    public String getAppointee_num() {
        return appointee_num;
    }

    public void setAppointee_num(String appointee_num) {
        this.appointee_num = appointee_num;
    }

    public long getAppointment() {
        return appointment;
    }

    public void setAppointment(long appointment) {
        this.appointment = appointment;
    }

    /**
     * Applies the same formatting as getAmount, here to bill_amount.
     */
    public String getBill_amount() {
        return StringUtil.getFormattedMoney(bill_amount);
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getBill_title() {
        return bill_title;
    }

    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOrder_serial() {
        return order_serial;
    }

    public void setOrder_serial(String order_serial) {
        this.order_serial = order_serial;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOperator_time() {
        return operator_time;
    }

    public void setOperator_time(long operator_time) {
        this.operator_time = operator_time;
    }

    public long getBill_time() {
        return bill_time;
    }

    public void setBill_time(long bill_time) {
        this.bill_time = bill_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Prints the raw stored amount and bill_amount, not the formatted values the getters return.
     */
    @Override
    public String toString() {
        return "BillingDetailEntity{" +
                "status=" + status +
                ", operator_time=" + operator_time +
                ", remark='" + remark + '\'' +
                ", bill_title='" + bill_title + '\'' +
                ", bill_amount='" + bill_amount + '\'' +
                ", bill_time=" + bill_time +
                ", operator_name='" + operator_name + '\'' +
                ", order_serial='" + order_serial + '\'' +
                ", appointee_name='" + appointee_name + '\'' +
                ", appointment=" + appointment +
                ", appointee_num='" + appointee_num + '\'' +
                ", amount='" + amount + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
