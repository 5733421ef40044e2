/*
 * Keyed by user id and tenant id, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 获取邀请数据
 */
public interface IInvitationInfoInteractor {
    void requestInvitaionInfo(String userId, String tenantId);
}
