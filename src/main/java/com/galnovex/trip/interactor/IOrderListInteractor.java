package com.galnovex.trip.interactor;

/**
 * 订单列表
 */
public interface IOrderListInteractor {
    /**
     * Page comes first as an int; the time bounds are Strings.
     */
    void requestOrderList(int page, String userId, String status, String arriveTime, String leaveTime);
}
