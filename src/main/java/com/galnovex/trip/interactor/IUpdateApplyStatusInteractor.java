/*
 * Takes a budget id, a type and content, all as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 更新审批单状态
 */
public interface IUpdateApplyStatusInteractor {
    void updateApplyStatus(String budgetId, String type, String content);
}
