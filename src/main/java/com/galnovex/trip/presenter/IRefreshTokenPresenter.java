package com.galnovex.trip.presenter;

/**
 * This is keyed by the refresh token alone.
 */
public interface IRefreshTokenPresenter {
    //代表认证无效的情况下，重新申请token
    void getRefreshToken(String refreshToken);
}
