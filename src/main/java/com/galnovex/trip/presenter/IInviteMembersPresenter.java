/*
 * Contract for an invite members request by user id, with a loading flag.
 */
package com.galnovex.trip.presenter;

public interface IInviteMembersPresenter {

    void requestInviteMembers(String userId, boolean showLoading);
}
