/*
 * Loads application order data by GET from API.URL_GET_APPLY_ORDER. getApplyData maps the request
 * bean's id to key_word and its status to type, then adds Constants.TOKEN. The parsed
 * ApplyDataEntity, or the error, goes to the listener held since construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.ApplyDataEntity;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.IApplyDataPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class ApplyDataInteractorImpl implements IApplyDataPresenter{
    private BaseLoadedListener<ApplyDataEntity> mListener;

    public ApplyDataInteractorImpl(BaseLoadedListener<ApplyDataEntity> listener) {
        mListener = listener;
    }

    @Override
    public void getApplyData(CommonRequestBean requestBean) {
        HashMap<String, String> map = new HashMap<String, String>();
        // For a null bean only the token is sent, so the request carries no key_word or type.
        if (requestBean != null) {
            // The bean's id is sent as key_word and its status as type; id "abc" with status "2"
            // gives key_word=abc and type=2.
            map.put("key_word", StringUtil.getString(requestBean.getId()));
            map.put("type", StringUtil.getString(requestBean.getStatus()));
        }
        map.put("token", StringUtil.getString(Constants.TOKEN));
        RequestManager.getInstance().requestGetByAsync(API.URL_GET_APPLY_ORDER, map, new ReqCallBack<ApplyDataEntity>() {
            @Override
            public void onReqSuccess(ApplyDataEntity result) {
                // Delivers the parsed entity with 1 as the first argument.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
