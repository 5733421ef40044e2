/*
 * Submits a payment authorization update for an order and reports the outcome to a single
 * listener. Order id and pay status are taken from the request bean and sent with the session
 * token. Success passes the reply string with code 1, a plain failure message goes to onException,
 * and an ErrorBean goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class OrderAuthorizedInteractorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private BaseLoadedListener<String> mListener;

    public OrderAuthorizedInteractorImpl(BaseLoadedListener<String> baseLoadedListener) {
        this.mListener = baseLoadedListener;
    }


    @Override
    public void submitData(CommonRequestBean bean) {
        HashMap<String, String> hashMap = new HashMap<>();
        // With a null bean the order fields are skipped, so only the token is posted.
        if (bean != null) {
            // The bean's id is sent as order_id and its status as user_pay.
            hashMap.put("order_id", StringUtil.getString(bean.getId()));
            hashMap.put("user_pay", StringUtil.getString(bean.getStatus()));
        }
        hashMap.put("token", StringUtil.getString(Constants.TOKEN));
        // The parameters go out as a string map to the URL held in the API constants, not as a
        // JSON object as in the other POST calls here.
        RequestManager.getInstance().requestPostByAsyn(API.URL_UPDATE_ORDER_PAY, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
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
