package com.galnovex.trip.presenter;

public interface IDeptOrderListPresenter {

    /**
     * start precedes limit, then the two flags.
     */
    void requestDeptOrderList(String start, String limit, boolean isSwipeRefresh, boolean isFirst);
}
