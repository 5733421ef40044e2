/*
 * Fetches the user's profile with a GET to API.URL_USER_INFO and hands the resulting UserEntity to
 * the listener given at construction. A failure message or server ErrorBean goes to the same
 * listener. Each call to requestUserInfo issues one independent request.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.interactor.IUserInfoInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class UserInfoInteractorImpl implements IUserInfoInteractor {
    private BaseLoadedListener<UserEntity> mGetUserInfoListener;

    public UserInfoInteractorImpl(BaseLoadedListener<UserEntity> getUserInfoListener) {
        mGetUserInfoListener = getUserInfoListener;
    }

    @Override
    public void requestUserInfo(String token) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token comes from the caller rather than from the global Constants.TOKEN.
        hashMap.put("token", token);
        // "port" is sent as the fixed string "8" with every profile request.
        hashMap.put("port", "8");
        RequestManager.getInstance().requestGetByAsync(API.URL_USER_INFO, hashMap, new ReqCallBack<UserEntity>() {

            @Override
            public void onReqSuccess(UserEntity result) {
                // Success is reported with code 1, matching the other interactors that use code 1.
                mGetUserInfoListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mGetUserInfoListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mGetUserInfoListener.onBusinessError(error);
            }
        });
    }
}
