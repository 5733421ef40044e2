/*
 * Contract with four argument-free requests about invitations, sharing and rewards.
 */
package com.galnovex.trip.presenter;

public interface ILittleMarketInvitePresenter {
    void checkOldUser(); //检查是否为新用户

    void getInviteInfo(); //获取邀请信息

    void getShareText();

    void getInviteReward(); //获取邀请奖励

}
