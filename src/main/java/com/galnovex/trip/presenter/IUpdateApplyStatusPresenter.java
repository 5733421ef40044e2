/*
 * The status update takes the checked state, application id and remark, all as Strings.
 */
package com.galnovex.trip.presenter;

public interface IUpdateApplyStatusPresenter {
    void updateApplyStatus(String checkedState,String applyId,String remark);//审核申请单状态
}
