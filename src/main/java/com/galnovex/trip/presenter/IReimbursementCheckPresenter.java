/*
 * One void review call whose inputs are bundled into a CommonRequestBean.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.CommonRequestBean;

public interface IReimbursementCheckPresenter {
    void checkReimbursement(CommonRequestBean bean);  //审核报销请求
}
