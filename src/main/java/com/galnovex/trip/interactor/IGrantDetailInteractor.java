package com.galnovex.trip.interactor;

/**
 * 赠送账单
 */
public interface IGrantDetailInteractor {
    /**
     * Same parameters as requestDealDetail, including the paging.
     */
    void requestGrantDetail(String userId, String groupCardId, String types, String currentPage, String pageSize);
}
