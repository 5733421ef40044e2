/*
 * Sends a caller-supplied token to API.URL_IS_FIRST_ORDER and passes the parsed FirstOrderEntity
 * to the listener with code 1. Unlike interactors that read Constants.TOKEN, this one uses only
 * the argument. A failure string is wrapped in an ErrorBean, so onBusinessError handles both
 * failure kinds.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.FirstOrderEntity;
import com.galnovex.trip.interactor.IFirstOrderInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class FirstOrderInteractorImpl implements IFirstOrderInteractor {

    private BaseLoadedListener mBaseLoadedListener;

    public FirstOrderInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void isFirstOrder(String token) {

        HashMap<String, String> pamrasMap = new HashMap<>();
        // The token goes into the HashMap as given. HashMap accepts null values, so a null token
        // is not rejected here.
        pamrasMap.put("token", token);

        RequestManager.getInstance().requestGetByAsync(API.URL_IS_FIRST_ORDER, pamrasMap, new ReqCallBack<FirstOrderEntity>() {
            @Override
            public void onReqSuccess(FirstOrderEntity result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
