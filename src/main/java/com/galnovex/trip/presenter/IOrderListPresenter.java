package com.galnovex.trip.presenter;

public interface IOrderListPresenter {

    /**
     * tabIndex leads and status trails; four Strings sit between them.
     */
    void requestOrderList(int tabIndex, String userId, String startDay, String endDay,
                          boolean isFirstPage, boolean showLoading, String status);
}
