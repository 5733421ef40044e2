/*
 * Serializable holder for eight values: an id, meal name, meal time, department id, take-meal type
 * and status, and two paging numbers. Each has a plain getter and setter and no checks.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderOrganizationDetailEntity implements Serializable {
    private String id;
    private String mealName;
    private String useMealTime;
    /**
     * takeMealType is an int while takeMealStatus is a String, so the two are compared in
     * different ways.
     */
    private int takeMealType;
    private String takeMealStatus;
    private String orderDeptId;
    /**
     * The paging fields and accessors keep the underscore, so JavaBeans introspection names the
     * properties page_num and page_size; both default to 0 and the class sets no minimum.
     */
    private int page_num;
    private int page_size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getUseMealTime() {
        return useMealTime;
    }

    public void setUseMealTime(String useMealTime) {
        this.useMealTime = useMealTime;
    }

    public int getTakeMealType() {
        return takeMealType;
    }

    public void setTakeMealType(int takeMealType) {
        this.takeMealType = takeMealType;
    }

    public String getTakeMealStatus() {
        return takeMealStatus;
    }

    public void setTakeMealStatus(String takeMealStatus) {
        this.takeMealStatus = takeMealStatus;
    }

    public String getOrderDeptId() {
        return orderDeptId;
    }

    public void setOrderDeptId(String orderDeptId) {
        this.orderDeptId = orderDeptId;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
