/*
 * Takes a user id, a status and a page, all as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 关联单据选择单据单据信息列表接口
 */
public interface IExpensesRequisitionInteractor {
    void requestExpensesRequisitionList(String userId, String status, String page);
}
