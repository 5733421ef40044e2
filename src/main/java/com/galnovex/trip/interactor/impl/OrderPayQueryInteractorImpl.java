/*
 * Fetches the list of order receipt entries by asynchronous GET. The stored token is the only
 * query value. The parsed list goes to the listener given at construction. Transport failures and
 * business errors reach the listener's exception and business-error methods.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.OrderReceiptEntity;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderPayQueryInteractorImpl implements ICommonSubmitPresenter<CommonRequestBean> {

    private BaseLoadedListener<ArrayList<OrderReceiptEntity>> mListener;

    public OrderPayQueryInteractorImpl(BaseLoadedListener<ArrayList<OrderReceiptEntity>> listener) {
        this.mListener = listener;
    }

    @Override
    public void submitData(CommonRequestBean params) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The query is built from the token alone, so calls made with the same token send
        // identical requests whatever bean is passed in.
        hashMap.put("token", Constants.TOKEN);

        // The callback's ArrayList type matches the listener's type parameter, so the parsed
        // result is handed on without conversion.
        RequestManager.getInstance().requestGetByAsync(API.URL_ORDER_GET_PAY_IN, hashMap, new ReqCallBack<ArrayList<OrderReceiptEntity>>() {
            @Override
            public void onReqSuccess(ArrayList<OrderReceiptEntity> result) {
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
