/*
 * Keyed by user id alone, and the count is not returned.
 */
package com.galnovex.trip.interactor;

/**
 * 获取报销单数量
 */
public interface IReimbursementInteractor {
    void requestReimbursementCount(String userId);
}
