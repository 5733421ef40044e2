/*
 * Holds the project, project payment, expense department and business use chosen when a window
 * report is set up, each as an id paired with its display name. Every field is private with a
 * plain getter and setter and no checks.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * @ 自由行后台档口报单时初始化得到项目，项目款项，费用部门，业务用途
 */

public class YbzInfoEntity implements  Serializable{
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing members changes it, and previously serialized instances then fail to load. Each id
     * travels with its name, so updating one without the other leaves a mismatched pair.
     */
    private String project_id; /// 项目ID
    private String project_name; /// 项目名称
    private String project_payment_id; /// 项目款项ID
    private String project_payment_name; /// 项目款项
    private String expense_dept_id; /// 费用部门ID
    private String expense_dept_name; /// 费用部门名称
    private String business_use_id; /// 业务用途ID
    private String business_use_name; /// 业务用途名称

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_payment_id() {
        return project_payment_id;
    }

    public void setProject_payment_id(String project_payment_id) {
        this.project_payment_id = project_payment_id;
    }

    public String getProject_payment_name() {
        return project_payment_name;
    }

    public void setProject_payment_name(String project_payment_name) {
        this.project_payment_name = project_payment_name;
    }

    public String getExpense_dept_id() {
        return expense_dept_id;
    }

    public void setExpense_dept_id(String expense_dept_id) {
        this.expense_dept_id = expense_dept_id;
    }

    public String getExpense_dept_name() {
        return expense_dept_name;
    }

    public void setExpense_dept_name(String expense_dept_name) {
        this.expense_dept_name = expense_dept_name;
    }

    public String getBusiness_use_id() {
        return business_use_id;
    }

    public void setBusiness_use_id(String business_use_id) {
        this.business_use_id = business_use_id;
    }

    public String getBusiness_use_name() {
        return business_use_name;
    }

    public void setBusiness_use_name(String business_use_name) {
        this.business_use_name = business_use_name;
    }
}
