/*
 * Contract to load department members and to open cards for a given list of RecordsBean members.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.List;

public interface IOpenCardPresenter {

    //请求部门成员
    void requestDeptMembers();

    //激活部门卡
    void openCard(List<DeptMemberEntity.RecordsBean> openCardMembers);
}
