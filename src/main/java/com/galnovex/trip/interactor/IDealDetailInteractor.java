package com.galnovex.trip.interactor;

/**
 * 交易对账单明细
 */
public interface IDealDetailInteractor {
    /**
     * Same parameters as requestGrantDetail: user, tenant, date range and reconciliation id.
     */
    void requestDealDetail(String userId, String tenantId, String startDate, String endDate, String reconciliationId);
}
