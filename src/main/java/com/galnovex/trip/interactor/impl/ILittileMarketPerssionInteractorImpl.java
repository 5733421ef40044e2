/*
 * Requests the little shop mapping check from a fixed path with no parameters and passes the
 * String result, or an error, to a BaseLoadedListener. The method takes no arguments, so every
 * call issues the same request. Outcomes map to onSuccess with code 1, to onException with the
 * failure text, or to onBusinessError with the ErrorBean.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.ILittleMarketPerssionPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class ILittileMarketPerssionInteractorImpl implements ILittleMarketPerssionPresenter {
    /**
     * Set once by the constructor and used by every callback outcome, so it must not be null.
     */
    private BaseLoadedListener mBaseLoadedListener;
    public ILittileMarketPerssionInteractorImpl(BaseLoadedListener mBaseLoadedListener){
        this.mBaseLoadedListener=mBaseLoadedListener;
    }
    @Override
    public void getLittleMarketPerssionPresenter() {
        HashMap<String, String> hashMap = new HashMap<>();
        RequestManager.getInstance().requestGetByAsync("order/ctnlittleshopmappingcheck/V1/checkMapping", hashMap, new ReqCallBack<String>() {


            @Override
            public void onReqSuccess(String bean) {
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
