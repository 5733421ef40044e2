package com.galnovex.trip.interactor;

/**
 * 获取用户信息
 */
public interface IUserInfoInteractor {
    /**
     * Looked up by userId alone; the result is not returned.
     */
    void requestUserInfo(String userId);
}
