/*
 * Looks up shop information for a scanned shop window id by posting it asynchronously, then hands
 * the outcome to the listener from the constructor. On success the listener gets code 1 and the
 * response parsed as ScanShopResult. A failure message goes to onException and a server ErrorBean
 * to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.ScanShopResult;
import com.galnovex.trip.presenter.IScanShopInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class ScanShopInfoInteractorImpl implements IScanShopInfoPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public ScanShopInfoInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getShopInfoByScan(String shopWindowId) {
        JSONObject jsonObject = new JSONObject();
        // The id passes through StringUtil.getString before it goes into the body, so the value
        // sent is whatever that helper returns for the given string.
        jsonObject.put("shopWindowId", StringUtil.getString(shopWindowId));
        RequestManager.getInstance().requestPostByAsyn("basic/appbasic/getShopInfoByScan", jsonObject, new ReqCallBack<ScanShopResult>() {
            @Override
            public void onReqSuccess(ScanShopResult result) {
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
