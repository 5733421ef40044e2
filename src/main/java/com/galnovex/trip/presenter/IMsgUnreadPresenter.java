/*
 * Contract with one argument-free request for the unread message count.
 */
package com.galnovex.trip.presenter;

public interface IMsgUnreadPresenter {

    void requestMsgUnreadCount();
}
