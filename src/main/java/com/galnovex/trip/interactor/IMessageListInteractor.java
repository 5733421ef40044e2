/*
 * Takes a user id and a page as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 消息数据
 */
public interface IMessageListInteractor {
    void requestMessageList(String userId, String page);
}
