/*
 * Requests the agreement-based password-free payment information with one asynchronous GET to
 * API.URL_FREE_PAYMENT_INFO and no query parameters. RequestManager's three outcomes are mapped
 * onto the BaseLoadedListener: a parsed FreePaymentInfo goes to onSuccess with tag 1, a failure
 * message goes to onException, and an ErrorBean goes to onBusinessError. The listener's onFailure
 * is not called from here.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.FreePaymentInfo;
import com.galnovex.trip.presenter.IFreePaymentInfoPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 协议免密支付的相关信息
 */
public class FreePaymentInfoInteractorImpl implements IFreePaymentInfoPresenter {

    private final BaseLoadedListener<FreePaymentInfo> mBaseLoadedListener;

    public FreePaymentInfoInteractorImpl(BaseLoadedListener<FreePaymentInfo> baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void requestFreePaymentInfo() {
        // An empty map with capacity 0, because the endpoint is called without parameters.
        HashMap<String, String> hashMap = new HashMap<>(0);
        RequestManager.getInstance().requestGetByAsync(API.URL_FREE_PAYMENT_INFO, hashMap, new ReqCallBack<FreePaymentInfo>() {
            @Override
            public void onReqSuccess(FreePaymentInfo result) {
                // The tag is always 1, since this interactor has only one kind of request.
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // A transport failure reaches the listener as onException, so listeners must
                // handle it there rather than in onFailure.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
