/*
 * Takes no arguments, and the unread count is not returned by this call.
 */
package com.galnovex.trip.interactor;

/**
 * 未读消息数量
 */
public interface IMsgUnreadInteractor {
    void requestMsgUnreadCount();
}
