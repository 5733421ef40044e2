package com.galnovex.trip.interactor;

/**
 * 获取企业卡下的订单列表
 */
public interface IDeptOrderListInteractor {
    /**
     * Takes only the paging parameters page and pageSize.
     */
    void requestOrderList(String page, String pageSize);
}
