/*
 * sendMsgCode takes a phone, login takes a mobile and a code, and both privacy policy calls take a
 * phone.
 */
package com.galnovex.trip.interactor;

/**
 * 登录
 */
public interface ILoginInteractor {
    void sendMsgCode(String phone);
    void login(String mobile, String code);
    void getPrivacyPolicy(String phone);
    void createPrivacyPolicy(String phone);
}
