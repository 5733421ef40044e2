/*
 * Login contract with two separate void calls: a user name check by phone and a password login.
 */
package com.galnovex.trip.presenter;

public interface IPasswordLoginPresenter {
    void checkUserName(String phone);       //检测用户名是否存在
    void postPasswordLogin(String userName,String password);       //密码登录
}
