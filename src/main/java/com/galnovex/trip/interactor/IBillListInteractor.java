/*
 * Filters by a user id plus a start and an end date, all as Strings.
 */
package com.galnovex.trip.interactor;

/**
 * 发票列表
 */
public interface IBillListInteractor {
    void requestBillList(String userId, String startDate, String endDate);
}
