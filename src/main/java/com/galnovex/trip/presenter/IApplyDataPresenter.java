/*
 * Contract for an apply-data request that takes the shared CommonRequestBean.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.CommonRequestBean;

public interface IApplyDataPresenter {

    void getApplyData(CommonRequestBean bean);
}
