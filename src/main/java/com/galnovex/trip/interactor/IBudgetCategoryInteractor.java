/*
 * Keyed by token, company id and invoice id, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 预算类别
 */
public interface IBudgetCategoryInteractor {
    void requestBudgetCategory(String token, String companyId, String invoiceId);
}
