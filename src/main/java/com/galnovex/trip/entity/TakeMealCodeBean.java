/*
 * Holds a department's meal pickup code together with the unit id it belongs to, through plain
 * getters and setters with no checks.
 */
package com.galnovex.trip.entity;

/*
 * 获取取餐码的 bean
 */
public class TakeMealCodeBean {

    private String orderDeptId; // 企业的单位id

    private String mealCode;   // 部门取餐码

    public String getMealCode() {
        return mealCode;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public String getOrderDeptId() {
        return orderDeptId;
    }

    public void setOrderDeptId(String orderDeptId) {
        this.orderDeptId = orderDeptId;
    }
}
