/*
 * Keyed by user id alone, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 解除成员关系接口
 */
public interface IRemoveMemberInteractor {
    void removeMember(String userId);
}
