/*
 * Looks up one entry by user id and budget id, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 审批单信息明细
 */
public interface IBussinessInteractor {
    void getBussinessInformation(String userId, String budgetId);
}
