package com.galnovex.trip.presenter;

/**
 * All parameters except takeMealType are Strings, so swapped arguments still compile; keep this
 * order.
 */
public interface IOrganizationCodePresenter {
    void requestOrganizationCode(int takeMealType,String userMealTime,String shopId,String shopName, String mealName, String orderDeptId);   //新建部门
}
