/*
 * sendMSGCode takes only a phone, while checkCode takes the phone together with a code.
 */
package com.galnovex.trip.interactor;

/**
 * 验证码校验
 */
public interface ICheckCodeInteractor {
    void sendMSGCode(String phone);
    void checkCode(String phone, String code);
}
