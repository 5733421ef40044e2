package com.galnovex.trip.interactor;

/**
 * 获取用户信息
 */
public interface IUserInfoInteractor {
    /**
     * Looked up by token alone; the result is not returned.
     */
    void requestUserInfo(String token);
}
