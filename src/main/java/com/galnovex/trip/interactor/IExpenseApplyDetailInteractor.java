/*
 * Looks up one detail by a single id String, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 付款申请单详情
 */
public interface IExpenseApplyDetailInteractor {
    void getExpenseApplyDetail(String id);
}
