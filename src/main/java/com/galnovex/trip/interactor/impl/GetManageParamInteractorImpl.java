/*
 * Fetches the management parameters with a parameterless GET and passes the raw String reply to
 * the listener with code 1. Callers parse that string themselves. A failure string goes to
 * onException and an ErrorBean goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IGetManageParamPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class GetManageParamInteractorImpl implements IGetManageParamPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public GetManageParamInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getManageParam() {
        HashMap<String, String> pamrasMap = new HashMap<>();
        RequestManager.getInstance().requestGetByAsync("basic/ctnmanageparam/getManageParam", pamrasMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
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
