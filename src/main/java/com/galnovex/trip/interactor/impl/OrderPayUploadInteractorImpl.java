/*
 * Uploads payment proof for an order. getDetailData packs fields from a CommonRequestBean into
 * form parameters, posts them asynchronously to API.URL_ORDER_PAY_UPLOAD, and passes the outcome
 * to the listener given at construction. In this request, the bean's getData slot carries the
 * amount and its getStatus slot carries the image URLs.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @description: 美享付凭证补传
 */

public class OrderPayUploadInteractorImpl implements ICommonDetailPresenter<CommonRequestBean> {


    /**
     * Receives each outcome. Success goes to onSuccess with tag 1 and the raw response string, a
     * failure message goes to onException, and an ErrorBean goes to onBusinessError.
     */
    private BaseLoadedListener<String> mListener;


    public OrderPayUploadInteractorImpl(BaseLoadedListener<String> mListener) {
        this.mListener = mListener;
    }

    @Override
    public void getDetailData(CommonRequestBean bean) {
        HashMap<String, String> params = new HashMap<>();
        // A null bean still sends a request, carrying only the token.
        if (bean != null) {
            params.put("order_id", bean.getId());
            // TextUtils.isEmpty is true for both null and "", so an empty amount or URL list
            // leaves its key out of the map instead of sending it blank.
            if (!TextUtils.isEmpty(bean.getData())) {
                params.put("order_money", bean.getData());

            }
            if (!TextUtils.isEmpty(bean.getStatus())) {
                params.put("image_urls", bean.getStatus());
            }
        }

        params.put("token", Constants.TOKEN);


        // The call returns at once and the callbacks run later, so mListener has to stay usable
        // after this method ends.
        RequestManager.getInstance().requestPostByAsyn(API.URL_ORDER_PAY_UPLOAD, params, new ReqCallBack<String>() {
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
