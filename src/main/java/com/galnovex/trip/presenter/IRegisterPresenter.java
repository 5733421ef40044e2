/*
 * Registration takes the phone, password and verification code as three Strings, in that order.
 */
package com.galnovex.trip.presenter;

public interface IRegisterPresenter {
    void registerUser(String telNum,String password,String verifyCode);     //注册用户
}
