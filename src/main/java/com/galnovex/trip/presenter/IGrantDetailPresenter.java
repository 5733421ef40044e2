package com.galnovex.trip.presenter;

public interface IGrantDetailPresenter {

    /**
     * endDay comes before startDay here, opposite to IDealDetailPresenter.
     */
    void requestGrantDetail(String endDay, String startDay, String userId, String orgId,
                            String amount, boolean showLoading);
}
