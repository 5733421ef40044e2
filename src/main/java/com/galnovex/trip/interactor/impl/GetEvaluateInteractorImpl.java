/*
 * Fetches the evaluation for one order, with the order id as the last path segment and an empty
 * parameter map. A parsed MyEvaluateBean goes to onSuccess with code 1. A failure string goes to
 * onException and an ErrorBean goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.MyEvaluateBean;
import com.galnovex.trip.presenter.IGetEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class GetEvaluateInteractorImpl implements IGetEvaluatePresenter {


    private BaseLoadedListener mBaseLoadedListener;

    public GetEvaluateInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getEvaluate(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        // orderId is appended to the path as is; for example "42" yields
        // "order/ctnevaluate/getEvaluate/42".
        RequestManager.getInstance().requestGetByAsync("order/ctnevaluate/getEvaluate/" + orderId, map, new ReqCallBack<MyEvaluateBean>() {
            @Override
            public void onReqSuccess(MyEvaluateBean bean) {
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
