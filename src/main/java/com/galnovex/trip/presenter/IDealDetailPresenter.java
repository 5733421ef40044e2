package com.galnovex.trip.presenter;

public interface IDealDetailPresenter {

    /**
     * startDay comes before endDay here, opposite to IGrantDetailPresenter.
     */
    void requestDealDetail(String startDay, String endDay, String userId, String orgId,
                           String type, boolean showLoading);
}
