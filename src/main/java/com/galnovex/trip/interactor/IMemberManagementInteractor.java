/*
 * Member lists and changes for a dept card: two paged lists that take int page and size values,
 * plus adding members, adding temporary members, removing a member and setting a manager.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.List;

/**
 * 员工管理列表接口
 */
public interface IMemberManagementInteractor {
    /**
     * Two member lists with the same parameters: deptCardId, currentPage and size.
     */
    void requestDeptCardMembers(String deptCardId, int currentPage, int size);
    void requestNoDeptCardMembers(String deptCardId, int currentPage, int size);
    void addMember(String deptCardId, List<DeptMemberEntity.RecordsBean> members);
    /**
     * Here users is a single String, unlike the list of RecordsBean entries passed to addMember.
     */
    void addTemporaryMember(String deptCardId, String users);
    void removeMember(String member_id);
    void setDeptManager(String deptCardId,String users);
}
