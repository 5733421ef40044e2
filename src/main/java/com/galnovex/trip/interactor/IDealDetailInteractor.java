package com.galnovex.trip.interactor;

/**
 * 交易对账单明细
 */
public interface IDealDetailInteractor {
    /**
     * Same parameters as requestGrantDetail: user, dept card, deal type and paging.
     */
    void requestDealDetail(String userId, String deptCardId, String dealType, String pageNum, String pageSize);
}
