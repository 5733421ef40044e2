package com.galnovex.trip.interactor;

/**
 * 获取企业卡下的订单列表
 */
public interface IDeptOrderListInteractor {
    /**
     * Takes both userId and deptId, with no paging parameter.
     */
    void requestOrderList(String userId, String deptId);
}
