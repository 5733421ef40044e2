/*
 * Contract for a department card list request that uses CommonRequestBean.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.CommonRequestBean;

public interface IDepartmentCardListPresenter {

    void getDepartmentCardList(CommonRequestBean bean);
}
