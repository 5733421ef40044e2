package com.galnovex.trip.presenter;

public interface IDeptOrderListPresenter {

    /**
     * userId precedes orgId here, the reverse of IApplyExpensePresenter.
     */
    void requestDeptOrderList(String userId, String orgId, boolean isFirstPage, boolean showLoading);
}
