/*
 * Contract for an expense apply detail request keyed by an apply id.
 */
package com.galnovex.trip.presenter;

public interface IExpenseApplyDetailPresenter
{

    void getExpenseApplyDetail(String applyId);
}
