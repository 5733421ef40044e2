package com.galnovex.trip.interactor;

/**
 * 赠送账单
 */
public interface IGrantDetailInteractor {
    /**
     * Same parameters as requestDealDetail, including the reconciliation id.
     */
    void requestGrantDetail(String userId, String tenantId, String startDate, String endDate, String reconciliationId);
}
