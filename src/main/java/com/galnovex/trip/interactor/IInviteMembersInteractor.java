/*
 * Keyed by an organization id alone, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 邀请成员接口
 */
public interface IInviteMembersInteractor {
    void requestInviteMembers(String orgId);
}
