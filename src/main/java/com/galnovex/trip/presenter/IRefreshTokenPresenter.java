package com.galnovex.trip.presenter;

/**
 * This is keyed by phone number alone, and no old token is passed in.
 */
public interface IRefreshTokenPresenter {
    //代表认证无效的情况下，重新申请token
    void getRefreshToken(String tel);
}
