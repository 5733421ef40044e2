/*
 * Posts a phone number to API.URL_APPLY_COMPANY and returns the server's ApplyBean to a listener.
 * The ApplyBean type ties the callback to the BaseLoadedListener<ApplyBean> held since
 * construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.ApplyBean;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class ApplyConpanyInteractorImpl implements ICommonSubmitPresenter<String> {
    private BaseLoadedListener<ApplyBean> mListener;

    public ApplyConpanyInteractorImpl(BaseLoadedListener<ApplyBean> listener) {
        mListener = listener;
    }

    @Override
    public void submitData(String inputPhoneNum) {
        HashMap<String, String> map = new HashMap<String, String>();
        // phone is the only field sent; unlike most interactors here, no token is added.
        map.put("phone", StringUtil.getString(inputPhoneNum));
        RequestManager.getInstance().requestPostByAsyn(API.URL_APPLY_COMPANY, map, new ReqCallBack<ApplyBean>() {
            @Override
            public void onReqSuccess(ApplyBean result) {
                // The parsed bean is delivered with 1 as the first argument.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Failures reach the listener as plain text through onException; server-side
                // errors go to onBusinessError.
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
