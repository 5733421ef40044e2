/*
 * Handles paying for an order through two independent requests, each tied to its own listener.
 * requestPayOrder posts the order id, type, pay type, amount and an optional dcuNum to
 * payservice/apppay/pay and expects a PayOrderEntity. checkSummaryOrderMoney fetches the summed
 * payment amount for an order id as a raw string. Plain failure messages go to the listener's
 * onFailure, not to onException as in most interactors here.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.PayOrderEntity;
import com.galnovex.trip.presenter.IPayOrderPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @description: 支付
 */
public class PayOrderInteractorImpl implements IPayOrderPresenter {
    /**
     * Set once in the constructor; receives only requestPayOrder results.
     */
    private final BaseLoadedListener<PayOrderEntity> mBaseLoadedListener;
    /**
     * Set once in the constructor; receives only checkSummaryOrderMoney results.
     */
    private final BaseLoadedListener<String> mCheckOrderMoneyListener;

    public PayOrderInteractorImpl(BaseLoadedListener<PayOrderEntity> mBaseLoadedListener,
                                  BaseLoadedListener<String> listener){
        this.mBaseLoadedListener = mBaseLoadedListener;
        this.mCheckOrderMoneyListener = listener;
    }

    @Override
    public void requestPayOrder(String id, String type,
                                String payTypeId, String payMoney, String dcuNum) {

        // Initial capacity 5 matches the most keys this map can hold.
        HashMap<String, String> lgoinParam = new HashMap<String, String>(5);

        lgoinParam.put("orderId", StringUtil.getString(id));
        lgoinParam.put("type", StringUtil.getString(type));
        lgoinParam.put("payTypeId", StringUtil.getString(payTypeId));
        lgoinParam.put("payMoney", StringUtil.getString(payMoney));
        // dcuNum is sent only when it is non-null and non-empty; otherwise the key is absent,
        // leaving four entries.
        if(dcuNum != null && !dcuNum.isEmpty()){
            lgoinParam.put("dcuNum", dcuNum);
        }

        // The string map is turned into JSON text and parsed back into a JSON object, so the
        // request body holds the same four or five string entries in object form.
        RequestManager.getInstance().requestPostByAsyn("payservice/apppay/pay", JSON.parseObject(JSON.toJSONString(lgoinParam)), new ReqCallBack<PayOrderEntity>() {
            @Override
            public void onReqSuccess(PayOrderEntity bean) {

                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void checkSummaryOrderMoney(String id) {
        HashMap<String, String> lgoinParam = new HashMap<String, String>(1);

        // id is put as given, without getString, and is the only parameter of this GET.
        lgoinParam.put("id", id);

        RequestManager.getInstance().requestGetByAsync("order/ctnorderinfo/getSumPayMoneyById",
                lgoinParam, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                // Success delivers the response as an unparsed string with tag 1.
                mCheckOrderMoneyListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                mCheckOrderMoneyListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mCheckOrderMoneyListener.onBusinessError(error);
            }
        });
    }

}
