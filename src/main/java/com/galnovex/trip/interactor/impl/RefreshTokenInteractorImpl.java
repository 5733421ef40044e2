/*
 * Exchanges a refresh token for a new NewUserEntity at the OAuth token endpoint and hands it to
 * the listener.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.presenter.IRefreshTokenPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: RefreshTokenInteractorImpl
 */
public class RefreshTokenInteractorImpl implements IRefreshTokenPresenter {
    private final BaseLoadedListener<NewUserEntity> refreshTokenListener;

    public RefreshTokenInteractorImpl(BaseLoadedListener<NewUserEntity> mBaseLoadedListener) {
        this.refreshTokenListener = mBaseLoadedListener;
    }

    @Override
    public void getRefreshToken(String refreshToken) {
        // The stored login user supplies the scope, so one must be saved before this call;
        // getScope is called without a null check.
        NewUserEntity loginUser = UserDbManager.getLoginUser();
        // Capacity 3 matches the three form fields: the refresh token, the scope and the
        // refresh_token grant type of the OAuth 2.0 refresh flow.
        HashMap<String, String> hashMap = new HashMap<>(3);
        hashMap.put("refresh_token", refreshToken);
        hashMap.put("scope", loginUser.getScope());
        hashMap.put("grant_type", "refresh_token");
        RequestManager.getInstance().requestPostByAsyn("auth/oauth/token", hashMap, new ReqCallBack<NewUserEntity>() {
            @Override
            public void onReqSuccess(NewUserEntity result) {
                // A null reply is dropped, so in that case the listener gets no callback at all.
                if (result != null) {
                    refreshTokenListener.onSuccess(1,result);
                }
            }

            @Override
            public void onFailure(String result) {
                refreshTokenListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                refreshTokenListener.onBusinessError(error);
            }
        });

    }
}
