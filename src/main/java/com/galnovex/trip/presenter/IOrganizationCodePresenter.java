package com.galnovex.trip.presenter;

/**
 * All parameters except isDefault are Strings, so swapped arguments still compile; keep this
 * order.
 */
public interface IOrganizationCodePresenter {
    void requestOrganizationCode(int isDefault,String code,String parentId,String oid, String logo, String name);   //新建部门
}
