package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.List;

/**
 * 员工管理列表接口
 */
public interface IMemberManagementInteractor {
    /**
     * Two member lists whose third int differs: status for this one, authMsg for the next.
     */
    void requestDeptCardMembers(String userId, int pageNo, int status);
    void requestNoDeptCardMembers(String userId, int pageNo, int authMsg);
    void addMember(String id, List<DeptMemberEntity.RecordsBean> employeeInfoEntityList);
    void addTemporaryMember(String userId, String temporaryName);
    void removeMember(String id);
    void setDeptManager(String id,String managerId);
}
