/*
 * Detail of one expense application: ids, two status codes, descriptive text fields and an amount.
 * Two getters add logic: getStatusString turns apply_status into a display label, and
 * getApply_amount returns the amount formatted by StringUtil.getFormattedMoney rather than the
 * stored text. order_id is left out when the object is written to JSON.
 */
package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;

public class ApplyDetailEntity implements Serializable {
    /**
     * Fixed ID so serialized instances remain readable after compatible changes.
     */
    private static final long serialVersionUID = -6370072523059595040L;
    private String apply_id;// 申请单id
    /**
     * Separate from apply_status; the display label is derived only from apply_status.
     */
    private int status;
    private int apply_status;
    private String entertain_type;//事由类型
    private long apply_time;//申请时间
    private String project_payment_name;//用车项目
    private String apply_amount;
    private String expense_dept_name;//费用承担部门
    private String shop_name;// 商家名称
    /**
     * serialize = false only affects output: order_id is still filled when JSON is parsed, but
     * omitted when this object is serialized.
     */
    @JSONField(serialize = false)
    private String order_id;
    private String cause;//事由
    private String projectName;//项目名称
    private String remark;//备注
    private String apply_cause;//申请事由

    public String getApply_cause() {
        return apply_cause;
    }

    public void setApply_cause(String apply_cause) {
        this.apply_cause = apply_cause;
    }

    public String getProject_payment_name() {
        return project_payment_name;
    }

    public void setProject_payment_name(String project_payment_name) {
        this.project_payment_name = project_payment_name;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public long getApply_time() {
        return apply_time;
    }

    public void setApply_time(long apply_time) {
        this.apply_time = apply_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEntertain_type() {
        return entertain_type;
    }

    public void setEntertain_type(String entertain_type) {
        this.entertain_type = entertain_type;
    }

    public String getExpense_dept_name() {
        return expense_dept_name;
    }

    public void setExpense_dept_name(String expense_dept_name) {
        this.expense_dept_name = expense_dept_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getApply_status() {
        return apply_status;
    }

    /**
     * Maps 0 and 4 to the same "applying" label, 1 to approved, 2 to not approved and 3 to
     * cancelled; any other value, such as 5 or -1, returns an empty string.
     */
    public String getStatusString() {
        switch (apply_status) {
            case 0:
                return "申请中";
            case 1:
                return "申请通过";
            case 2:
                return "申请未通过";
            case 3:
                return "已取消";
            case 4:
                return "申请中";
        }
        return "";
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    /**
     * Returns formatted money, so copying this getter's result back through setApply_amount stores
     * the formatted text, and fastjson, which serializes through getters, also writes the
     * formatted value.
     */
    public String getApply_amount() {
        return StringUtil.getFormattedMoney(apply_amount);
    }

    public void setApply_amount(String apply_amount) {
        this.apply_amount = apply_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
