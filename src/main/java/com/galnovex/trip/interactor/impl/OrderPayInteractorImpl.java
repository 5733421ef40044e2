/*
 * Submits an offline payment for an order by posting a form map to the API's offline-pay URL. The
 * map is built from a CommonRequestBean plus the stored token. The server's reply string goes to
 * the listener given at construction, and failures and business errors go to the matching listener
 * methods.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class OrderPayInteractorImpl implements ICommonDetailPresenter<CommonRequestBean> {

    private BaseLoadedListener<String> mListener;

    public OrderPayInteractorImpl(BaseLoadedListener<String> listener) {
        this.mListener = listener;
    }

    @Override
    public void getDetailData(CommonRequestBean requestBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (requestBean != null) {
            // The bean's generic fields are reused for other purposes: id becomes order_id, data
            // becomes order_money, and status becomes image_urls.
            hashMap.put("order_id", requestBean.getId());
            hashMap.put("order_money", requestBean.getData());
            hashMap.put("image_urls", requestBean.getStatus());
        }
        // The token is put after the bean fields, so it is sent even when the bean is null. It is
        // read from Constants.TOKEN each time this runs.
        hashMap.put("token", Constants.TOKEN);

        RequestManager.getInstance().requestPostByAsyn(API.URL_ORDER_PAY_OFFLINE, hashMap, new ReqCallBack<String>() {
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
