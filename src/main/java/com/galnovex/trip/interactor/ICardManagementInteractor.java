/*
 * Reads one dept card by its id, and updates it in one of two ways: from separate String fields
 * plus a list of TimeListBean entries, or from a whole DeptCardInfoEntity.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.DeptCardInfoEntity;

import java.util.List;

/**
 * 赠送卡管理列表
 */
public interface ICardManagementInteractor {

    void requestDeptCardInfo(String deptCardId);
    void updateDeptCard(String admin_id, String admin_name,String dept_card_id, String once_money, String or_money, String or_time,List<DeptCardInfoEntity.TimeListBean> time_list);
    void updateDeptCard(DeptCardInfoEntity deptCardInfoEntity);
}
