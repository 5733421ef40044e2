package com.galnovex.trip.presenter;

/**
 * The lookup is by token, and nothing is returned from the call itself.
 */
public interface IUserInfoPresenter {
    void requestUserInfo(String token);     //获取用户头像信息的请求
}
