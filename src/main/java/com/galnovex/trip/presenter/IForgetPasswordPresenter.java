/*
 * Contract to set a password from a phone, an SMS code and a new password.
 */
package com.galnovex.trip.presenter;

public interface IForgetPasswordPresenter {

    void postPasswordLogin(String phone, String smsCode, String password);
}
