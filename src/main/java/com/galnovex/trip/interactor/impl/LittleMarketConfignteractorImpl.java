/*
 * Loads the little market settings for one company and passes the LittleMarketConfigBean, or an
 * error, to a BaseLoadedListener. requestLittleMarketConfig appends the company id to the request
 * path and sends an empty HashMap of parameters. Success maps to onSuccess with code 1, the
 * failure text to onException, and the ErrorBean to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.LittleMarketConfigBean;
import com.galnovex.trip.presenter.ILittleMarketConfigPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class LittleMarketConfignteractorImpl implements ILittleMarketConfigPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public LittleMarketConfignteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestLittleMarketConfig(String commanyId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // commanyId is concatenated as given, so a null id yields the text null as the last path
        // segment.
        RequestManager.getInstance().requestGetByAsync("ordering/ctnappdish/getSetting/" + commanyId, hashMap, new ReqCallBack<LittleMarketConfigBean>() {
            @Override
            public void onReqSuccess(LittleMarketConfigBean bean) {
                mBaseLoadedListener.onSuccess(1,bean);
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
