/*
 * The bill header list request is driven by a CommonRequestBean, the same type used for
 * reimbursement review.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.CommonRequestBean;

public interface IUserBillListPresenter {
    void getUserBillList(CommonRequestBean bean);       //得到用户抬头信息
}
