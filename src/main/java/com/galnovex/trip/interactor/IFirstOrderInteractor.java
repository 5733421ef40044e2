package com.galnovex.trip.interactor;

/**
 * 判断是否是首个单子
 */
public interface IFirstOrderInteractor {
    /**
     * Keyed by token, not by user id.
     */
    void isFirstOrder(String token);
}
