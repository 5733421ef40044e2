/*
 * Fetches the current PlusStateEntity with a GET to URL_PLUS_STATE and reports it to one listener.
 * Success arrives with code 1, a failure message goes to onException and an ErrorBean goes to
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.PlusStateEntity;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: PlusStateInteratorImpl
 */
public class PlusStateInteratorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    /**
     * Receives every outcome of submitData.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public PlusStateInteratorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void submitData(CommonRequestBean param) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token is the only query parameter and is read from Constants.TOKEN each time a
        // request is built.
        hashMap.put("token", Constants.TOKEN);
        // The request is a GET, and its reply is decoded as a PlusStateEntity.
        RequestManager.getInstance().requestGetByAsync(API.URL_PLUS_STATE, hashMap, new ReqCallBack<PlusStateEntity>() {

            @Override
            public void onReqSuccess(PlusStateEntity bean) {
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
