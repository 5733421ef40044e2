/*
 * Requests a String from API.URL_YBZ with a GET carrying an optional type and the global token.
 * The result, failure text or ErrorBean goes to one listener, with success as code 1.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class YBZURLInteratorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private BaseLoadedListener mBaseLoadedListener;

    public YBZURLInteratorImpl(BaseLoadedListener baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }


    @Override
    public void submitData(CommonRequestBean param) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (param != null) {
            // With a null param no type is sent, but the request still goes out carrying the
            // token.
            hashMap.put("type", param.getStatus());
        }
        // The token is put in directly rather than through StringUtil.getString, so its current
        // value goes into the map as is.
        hashMap.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestGetByAsync(API.URL_YBZ, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                mBaseLoadedListener.onSuccess(1, bean);

            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onException(result);

            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);

            }
        });
    }
}
