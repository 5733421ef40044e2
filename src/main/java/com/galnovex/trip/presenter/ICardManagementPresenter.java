/*
 * Contract to read one department card by id and to update it, either as a whole
 * DeptCardInfoEntity or as separate fields.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.DeptCardInfoEntity;

import java.util.List;

public interface ICardManagementPresenter {

    //请求部门卡信息
    void requestDeptCardInfo(String deptCardId);

    //更新部门卡
    void updateDeptCard(DeptCardInfoEntity deptCardInfoEntity);

    /**
     * This overload of the entity form takes six Strings of one type, so the compiler does not
     * check their order.
     */
    void updateDeptCard(String admin_id, String admin_name, String dept_card_id, String once_money,
                        String or_money, String or_time,
                        List<DeptCardInfoEntity.TimeListBean> time_list);
}
