package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.DeptCardInfoEntity;

import java.util.List;

/**
 * 赠送卡管理列表
 */
public interface ICardManagementInteractor {

    void requestDeptCardInfo(String infoId);
    /**
     * There are two overloads: separate fields here, or a whole DeptCardInfoEntity below.
     */
    void updateDeptCard(String id, String name,String description, String status, String remark, String modifierId,List<DeptCardInfoEntity.TimeListBean> timeList);
    void updateDeptCard(DeptCardInfoEntity deptCardInfoEntity);
}
