/*
 * Contract for a paged message list by user and type, with two flags.
 */
package com.galnovex.trip.presenter;

public interface IMessageListPresenter {

    void requestMessageList(String userId, String type, boolean isFirstPage, boolean showLoading);
}
