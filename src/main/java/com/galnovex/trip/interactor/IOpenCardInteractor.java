/*
 * requestDeptMembers takes nothing, while openCard takes a list of DeptMemberEntity.RecordsBean
 * records.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.List;

/**
 * 开卡接口
 */
public interface IOpenCardInteractor {
    void requestDeptMembers();
    void openCard(List<DeptMemberEntity.RecordsBean> recordsBeen);
}
