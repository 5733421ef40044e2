package com.galnovex.trip.interactor;

/**
 * 邀请进程
 */
public interface IInviteProgressInteractor {
    /**
     * complete is an int, and no user id is passed.
     */
    void getInviteProgress(int complete);
}
