/*
 * Builds a scan-pay request body field by field from a ScanPayBean and posts it asynchronously,
 * forwarding the outcome to the single listener from the constructor. requestScanPay returns at
 * once and the result arrives later through the callback. Success carries code 1 and the parsed
 * ScanPayBean, a failure message goes to onException, and a server ErrorBean goes to
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ScanPayBean;
import com.galnovex.trip.presenter.IScanPayPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class ScanPayInteractorImpl implements IScanPayPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public ScanPayInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestScanPay(ScanPayBean scanPayBean) {
        // Only these six fields are copied, so anything else on the bean is not sent. The keys are
        // what the server reads, and "dcuNum" is filled from getDecNum, so renaming either side
        // breaks the mapping.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", scanPayBean.getOrderNo());
        jsonObject.put("orderMoney", scanPayBean.getOrderMoney());
        jsonObject.put("payType", scanPayBean.getPayType());
        jsonObject.put("dcuNum", scanPayBean.getDecNum());
        jsonObject.put("shopWindowId", scanPayBean.getShopWindowId());
        jsonObject.put("payName", scanPayBean.getPayName());
        RequestManager.getInstance().requestPostByAsyn("payservice/apppay/pay/scanPay", jsonObject, new ReqCallBack<ScanPayBean>() {
            @Override
            public void onReqSuccess(ScanPayBean result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
