/*
 * Takes a page number and a reconciliation id, both as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 对账单详情
 */
public interface IBillingDetailInteractor {
    void requestBillingDetail(String pageNo, String reconciliationId);
}
