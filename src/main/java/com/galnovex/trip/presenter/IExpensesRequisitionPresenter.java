/*
 * Same as the IApplyExpensePresenter list request, plus a trailing status String.
 */
package com.galnovex.trip.presenter;

public interface IExpensesRequisitionPresenter
{

    void requestExpensesList(String orgId, String userId, boolean isFirstPage, boolean showLoading, String status);
}
