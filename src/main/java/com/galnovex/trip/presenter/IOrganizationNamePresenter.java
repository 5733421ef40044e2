/*
 * Two void calls on department names: a rename selected by parent id, and a suggestion lookup by
 * code and name.
 */
package com.galnovex.trip.presenter;

public interface IOrganizationNamePresenter {
    void updateName(String parentId,String name);     //更新部门名称
    void requestSuggestName(String code,String name);    //拿到部门名称建议
}
