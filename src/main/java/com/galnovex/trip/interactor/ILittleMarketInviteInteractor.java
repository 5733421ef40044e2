/*
 * Four no-argument requests, none of which takes a user id or returns data.
 */
package com.galnovex.trip.interactor;

/**
 * 小市邀请新用户
 */
public interface ILittleMarketInviteInteractor {
    void checkOldUser();
    void getInviteInfo();
    void getInviteReward();
    void getShareText();

}
