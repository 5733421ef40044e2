package com.galnovex.trip.presenter;

/**
 * The lookup is by user id, and nothing is returned from the call itself.
 */
public interface IUserInfoPresenter {
    void requestUserInfo(String userId);     //获取用户头像信息的请求
}
