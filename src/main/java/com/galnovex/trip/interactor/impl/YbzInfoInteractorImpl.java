/*
 * Fetches a YbzInfoEntity for the stored token with a GET to API.URL_YBZ_INFO. Success is reported
 * with code 0 rather than 1. Both network failures and server errors arrive at the listener's
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.YbzInfoEntity;
import com.galnovex.trip.interactor.IYbzInfoInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class YbzInfoInteractorImpl implements IYbzInfoInteractor {
    private BaseLoadedListener mYbzInfoListener;

    public YbzInfoInteractorImpl(BaseLoadedListener ybzInfoListener) {
        mYbzInfoListener = ybzInfoListener;
    }

    @Override
    public void requestYbzInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The global token is read when the call is made, not when the interactor is built.
        hashMap.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestGetByAsync(API.URL_YBZ_INFO, hashMap, new ReqCallBack<YbzInfoEntity>() {
            @Override
            public void onReqSuccess(YbzInfoEntity result) {
                mYbzInfoListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // The failure text is wrapped in a new ErrorBean, so the listener handles it
                // through onBusinessError and never through onException.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mYbzInfoListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mYbzInfoListener.onBusinessError(error);
            }
        });
    }
}
