/*
 * Fetches app version information with one asynchronous GET. The URL is API.URL_GET_VERSION with
 * the type string appended, and the query map is empty. RequestManager reports three outcomes, and
 * they are mapped onto the BaseLoadedListener: a parsed result goes to onSuccess with tag 1, a
 * failure message goes to onException, and an ErrorBean goes to onBusinessError. The listener's
 * onFailure is never called from here.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AppVersionEntity;
import com.galnovex.trip.presenter.IAppVersionPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 获取App版本信息。Type 11 is the Android package, the same one MainActivity's update check asks
 * for. The user travels with the token, so userId is not sent.
 */
public class AppVersionInteractorImpl implements IAppVersionPresenter {

    private static final String ANDROID_VERSION_TYPE = "11";

    private final BaseLoadedListener<AppVersionEntity> mBaseLoadedListener;

    public AppVersionInteractorImpl(BaseLoadedListener<AppVersionEntity> baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void getAppVersion(String userId) {
        // Capacity 0 because no query parameters are added; the userId argument is not placed in
        // the request.
        HashMap<String, String> hashMap = new HashMap<>(0);
        // The type is concatenated straight onto the URL, so URL_GET_VERSION must already end
        // where the type belongs, with no separator added here.
        RequestManager.getInstance().requestGetByAsync(API.URL_GET_VERSION + ANDROID_VERSION_TYPE, hashMap, new ReqCallBack<AppVersionEntity>() {
            @Override
            public void onReqSuccess(AppVersionEntity result) {
                // The tag is always 1 here; the presenter in this document ignores the tag.
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // RequestManager's onFailure is routed to onException, not to the listener's
                // onFailure.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
