/*
 * Loads the payment-success summary for an order. requestPaySuccess sends the order id as a GET to
 * ordering/ctnordering/getPaySuccessInfo. It passes the OrderPaySuccessEntity result, or the
 * failure, to the listener supplied at construction.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.presenter.IPaySuccessPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

/**
 * @description: 支付成功
 */
public class PaySuccessInteractorImpl implements IPaySuccessPresenter {
    /**
     * Raw-typed listener, so the OrderPaySuccessEntity arrives as an untyped object.
     */
    private BaseLoadedListener mBaseLoadedListener;


    public PaySuccessInteractorImpl(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void requestPaySuccess(String orderId) {
        JSONObject jsonObject = new JSONObject();
        // orderId is put as given, and no token is added.
        jsonObject.put("orderId", orderId);
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getPaySuccessInfo",
                jsonObject, new ReqCallBack<OrderPaySuccessEntity>() {
                    @Override
                    public void onReqSuccess(OrderPaySuccessEntity bean) {
                        mBaseLoadedListener.onSuccess(1, bean);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        // Only the plain failure message reaches the listener, through
                        // onException.
                        mBaseLoadedListener.onException(result);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Business errors are forwarded as the same ErrorBean received.
                        mBaseLoadedListener.onBusinessError(error);
                    }
                });
    }
}
