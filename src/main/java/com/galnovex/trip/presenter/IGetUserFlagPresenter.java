/*
 * Contract with one argument-free request for the user flag.
 */
package com.galnovex.trip.presenter;

public interface IGetUserFlagPresenter {

    void getUserFlag(); //获取用户是否第一次登陆
}
