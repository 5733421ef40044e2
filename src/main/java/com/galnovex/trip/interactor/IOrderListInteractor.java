package com.galnovex.trip.interactor;

/**
 * 订单列表
 */
public interface IOrderListInteractor {
    /**
     * evaluate comes first as an int; the others are Strings.
     */
    void requestOrderList(int evaluate, String page, String pageSize, String state, String token);
}
