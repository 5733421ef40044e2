package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.DeptCardInfoEntity;

import java.util.List;

public interface ICardManagementPresenter {

    //请求部门卡信息
    void requestDeptCardInfo(String orgId);

    //更新部门卡
    void updateDeptCard(DeptCardInfoEntity deptCardInfoEntity);

    /**
     * Overload taking separate fields and the time list instead of one entity.
     */
    void updateDeptCard(String orgId, String deptCardCode, String monthAmount, String dayAmount,
                        String deptCardId, String manager,
                        List<DeptCardInfoEntity.TimeListBean> timeList);
}
