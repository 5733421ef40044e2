/*
 * Cancels orders in two ways, each with its own listener. requestCancelOrderUnpay posts only the
 * order id to the notPayCancelOrder endpoint. requestCancelOrderPaid posts the id with the refund
 * reason, shop window id, meal time, meal name and order status to the cancelOrder endpoint. Both
 * send a fastjson JSONObject body rather than a form map, and each request reports only to its own
 * listener.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.ICancelOrderUnpayPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class CancelOrderUnpayInteractorImpl implements ICancelOrderUnpayPresenter {

    /**
     * cancelUnpayListener serves requestCancelOrderUnpay and cancelPaidListener serves
     * requestCancelOrderPaid; passing them to the constructor in the wrong order swaps which
     * listener hears each result.
     */
    private BaseLoadedListener cancelUnpayListener,cancelPaidListener;

    public CancelOrderUnpayInteractorImpl(BaseLoadedListener cancelUnpayListener,BaseLoadedListener cancelPaidListener){
        this.cancelUnpayListener = cancelUnpayListener;
        this.cancelPaidListener = cancelPaidListener;
    }



    @Override
    public void requestCancelOrderUnpay(String orderId) {
        JSONObject jsonObject=new JSONObject();
        // The body holds only orderId; no token is added here.
        jsonObject.put("orderId",orderId);
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/notPayCancelOrder", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                // The raw reply goes to cancelUnpayListener with 1 as the first argument.
                cancelUnpayListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                cancelUnpayListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                cancelUnpayListener.onBusinessError(error);
            }
        });

    }

    @Override
    public void requestCancelOrderPaid(String orderId, String refoundReason, String shopWindowId, String useMealTime, String mealName, String orderStatus){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("orderId",orderId);
        // The parameter refoundReason is sent under the key "refundReason"; every other key
        // matches its parameter name.
        jsonObject.put("refundReason",refoundReason);
        jsonObject.put("shopWindowId",shopWindowId);
        jsonObject.put("useMealTime",useMealTime);
        jsonObject.put("mealName",mealName);
        jsonObject.put("orderStatus",orderStatus);
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/cancelOrder", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                // Results of this request go only to cancelPaidListener, with 1 as the first
                // argument.
                cancelPaidListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                cancelPaidListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                cancelPaidListener.onBusinessError(error);
            }
        });

    }
}
