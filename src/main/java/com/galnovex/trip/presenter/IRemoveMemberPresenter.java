/*
 * One void call that removes a single member identified by its id string.
 */
package com.galnovex.trip.presenter;

public interface IRemoveMemberPresenter {
    void removeMember(String memberId);
}
