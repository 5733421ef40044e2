/*
 * Contract for managing department card membership, in which the two paged member queries share
 * one signature and every change is keyed by a userId String.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.List;

/**
 * The paged queries take int page and limit values, and isFirstPage comes first in each of them.
 */
public interface IMemberManagementPresenter {

    //请求部门卡成员
    void requestDeptCardMembers(boolean isFirstPage, String userId, int page, int limit);

    //请求无部门卡成员
    void requestNoDeptCardMembers(boolean isFirstPage, String userId, int page, int limit);

    //添加成员
    void addMember(String userId, List<DeptMemberEntity.RecordsBean> members);

    //删除成员
    void removeMember(String userId);

    //设置成员为管理员
    void setDeptManager(String userId, String type);

    //添加临时成员
    void addTemporaryMember(String userId, String name);
}
