/*
 * Posts only an order id and the token to URL_ORDER_UPDATE_STATE, the endpoint
 * OrderStateInteractorImpl also uses, without pay_status or table_num. It hands the OrderPayEntity
 * reply, or any failure, to the listener given at construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.OrderPayEntity;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * Of the CommonRequestBean, only getId is read; every other field is ignored.
 */
public class OrderTableNumbreInteractorImpl implements ICommonSubmitPresenter<CommonRequestBean> {

    private BaseLoadedListener<OrderPayEntity> mListener;


    public OrderTableNumbreInteractorImpl(BaseLoadedListener<OrderPayEntity> mListener) {
        this.mListener = mListener;
    }

    @Override
    public void submitData(CommonRequestBean bean) {
        HashMap<String, String> params = new HashMap<>();

        // With a null bean the request carries the token alone.
        if (bean != null) {

            params.put("order_id", StringUtil.getString(bean.getId()));

        }
        params.put("token", StringUtil.getString(Constants.TOKEN));
        // Asynchronous; a failure string goes to onException and an ErrorBean to onBusinessError,
        // matching the state-update interactor.
        RequestManager.getInstance().requestPostByAsyn(API.URL_ORDER_UPDATE_STATE, params, new ReqCallBack<OrderPayEntity>() {
            @Override
            public void onReqSuccess(OrderPayEntity result) {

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
