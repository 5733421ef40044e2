/*
 * Verification code request by phone, type and identifier, all passed as Strings.
 */
package com.galnovex.trip.presenter;

public interface IVerifyCodePresenter {
    void requestVerifyCode(String phone, String type, String identifier);    //拿到用户的登录的验证码
}
