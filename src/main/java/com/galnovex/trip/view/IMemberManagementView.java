/*
 * Two member-list callbacks each carry a DeptMemberEntity and an isRefresh flag. Setting the
 * manager, adding a member and removing a member each report completion without data.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DeptMemberEntity;

public interface IMemberManagementView extends BaseView {
    void requestDeptCardMembers(DeptMemberEntity data, boolean isRefresh);
    void requestNoDeptCardMembers(DeptMemberEntity data, boolean isRefresh);
    void setDeptManager();//设置部门管理人
    void addMember();
    void removeMember();
}
