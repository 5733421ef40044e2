/*
 * Requests payment QR codes, the list of payment types and the status of a payment from the pay
 * service, each as an asynchronous call through the RequestManager singleton. Each kind of request
 * has its own listener, given once at construction, so results of the three kinds never mix.
 * getPayCode builds one JSON body and picks one of two fetch helpers. Both helpers hit the same
 * endpoint, but one reads the reply as a single code and the other as a list. Every reply ends as
 * a success call or a business-error call on the matching listener.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;
import com.galnovex.trip.interactor.IPaymentCodeInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: PaymentCodeInteractorImpl
 */
public class PaymentCodeInteractorImpl implements IPaymentCodeInteractor {

    /**
     * Receives every pay-code result from both fetch helpers; success code 0 marks the single-code
     * reply and 1 the list reply.
     */
    private BaseLoadedListener mPayCodeListener;

    /**
     * Receives the payment-type list fetched by getPayType.
     */
    private BaseLoadedListener mPayTypeListener;

    /**
     * Receives the status result fetched by checkPayState.
     */
    private BaseLoadedListener mPayStateListener;

    public PaymentCodeInteractorImpl(BaseLoadedListener mPayCodeListener, BaseLoadedListener mPayTypeListener, BaseLoadedListener mPayStateListener) {
        this.mPayCodeListener = mPayCodeListener;
        this.mPayTypeListener = mPayTypeListener;
        this.mPayStateListener = mPayStateListener;
    }

    /**
     * Builds the request body and sends it; the reply arrives later on mPayCodeListener, not as a
     * return value. payType and type pass through StringUtil.getString, while dcuNum goes in
     * unchanged.
     */
    @Override
    public void getPayCode(String userId, String scope, int payType, int type, String dcuNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", StringUtil.getString(userId));
        jsonObject.put("scope", StringUtil.getString(scope));
        jsonObject.put("payType", StringUtil.getString(payType));
        jsonObject.put("type", StringUtil.getString(type));
        jsonObject.put("dcuNum", dcuNum);
        // The type value picks the reply shape: with type 2 the reply is read as a list, and with
        // any other value, such as 1, as a single code.
        if (type == 2) {
            fetchOfflinePayCode(jsonObject);
        } else {
            fetchOnlinePayCode(jsonObject);
        }
    }


    private void fetchOnlinePayCode(JSONObject jsonObject) {
        RequestManager.getInstance().requestPostByAsyn("payservice/apppay/qrCode/getPayCode", jsonObject, new ReqCallBack<PaymentQRCodeEntity>() {

            @Override
            public void onReqSuccess(PaymentQRCodeEntity result) {
                // Wraps the single code in a one-item list so the listener gets a list from both
                // paths.
                List<PaymentQRCodeEntity> value = new ArrayList<>();
                value.add(result);
                mPayCodeListener.onSuccess(0, value);
            }

            @Override
            public void onFailure(String result) {
                // A plain failure message is wrapped in an ErrorBean so both failure kinds reach
                // the listener through onBusinessError.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mPayCodeListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mPayCodeListener.onBusinessError(error);
            }
        });
    }

    private void fetchOfflinePayCode(JSONObject jsonObject) {
        RequestManager.getInstance().requestPostByAsyn("payservice/apppay/qrCode/getPayCode", jsonObject, new ReqCallBack<List<PaymentQRCodeEntity>>() {

            @Override
            public void onReqSuccess(List<PaymentQRCodeEntity> result) {
                mPayCodeListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mPayCodeListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mPayCodeListener.onBusinessError(error);
            }
        });
    }

    /**
     * Asks for the list of payment types with no query parameters; the reply goes to
     * mPayTypeListener with code 0.
     */
    @Override
    public void getPayType() {
        HashMap<String, String> hashMap = new HashMap<>();
        RequestManager.getInstance().requestGetByAsync("payservice/apppay/payType/getPayTypeList", hashMap, new ReqCallBack<List<PayTypeEntity>>() {

            @Override
            public void onReqSuccess(List<PayTypeEntity> result) {
                mPayTypeListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mPayTypeListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mPayTypeListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void checkPayState(String payNumber) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The pay number is appended to the path as given; a null value becomes the text null in
        // the URL.
        RequestManager.getInstance().requestGetByAsync("payservice/apppay/getPayStatus/" + payNumber, hashMap, new ReqCallBack<PaymentResultEntity>() {

            @Override
            public void onReqSuccess(PaymentResultEntity result) {
                mPayStateListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mPayStateListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mPayStateListener.onBusinessError(error);
            }
        });
    }

}
