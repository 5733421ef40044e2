/*
 * Fetches an ApplayShowBean from the "account/ctndeptcard/checkSaveCard" endpoint with a GET that
 * carries no parameters. The parsed bean, or the failure, goes to the listener given at
 * construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ApplayShowBean;
import com.galnovex.trip.presenter.IApplayShowPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class ApplayShowInteractorImpl implements IApplayShowPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public ApplayShowInteractorImpl(BaseLoadedListener baseLoadedListener) {
        this.mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void requestApplayShowInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The map is empty, so the request carries no query parameters and no token; the endpoint
        // is a literal path rather than an API constant.
        RequestManager.getInstance().requestGetByAsync("account/ctndeptcard/checkSaveCard", map, new ReqCallBack<ApplayShowBean>() {
            @Override
            public void onReqSuccess(ApplayShowBean bean) {
                // The callback is typed to ApplayShowBean, so the listener receives a built bean
                // rather than raw text.
                mBaseLoadedListener.onSuccess(1, bean);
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
