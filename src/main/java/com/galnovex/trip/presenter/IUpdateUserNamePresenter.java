/*
 * One void call that sends the new user name as a single String.
 */
package com.galnovex.trip.presenter;

public interface IUpdateUserNamePresenter {
    void updataUserName(String userName);     //更新用户名称请求
}
