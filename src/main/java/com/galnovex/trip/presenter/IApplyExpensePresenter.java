/*
 * Contract for an apply list request by org and user, with paging and loading flags.
 */
package com.galnovex.trip.presenter;

public interface IApplyExpensePresenter
{

    void getApplyList(String orgId, String userId, boolean isFirstPage, boolean showLoading);
}
