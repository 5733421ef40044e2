/*
 * Contract for a message status update keyed by org and user ids.
 */
package com.galnovex.trip.presenter;

public interface IMessagePresenter {

    public void updateMessageStatus(String org, String userId);
}
