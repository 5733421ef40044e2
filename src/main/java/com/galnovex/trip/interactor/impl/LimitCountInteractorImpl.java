/*
 * Requests the seckill counts from a fixed path with no parameters and passes the list of
 * LimitCountBean, or an error, to a BaseLoadedListener. requestLimitCount maps success to
 * onSuccess with code 1, a failure string to onException, and an ErrorBean to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.LimitCountBean;
import com.galnovex.trip.presenter.ILimitCountPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class LimitCountInteractorImpl implements ILimitCountPresenter {
    /**
     * This is a raw BaseLoadedListener, so the list reaches onSuccess untyped and the caller must
     * cast it back to a list of LimitCountBean.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public LimitCountInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestLimitCount() {
        HashMap<String, String> hashMap = new HashMap<>();
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getSeckillCount", hashMap, new ReqCallBack<List<LimitCountBean>>() {

            @Override
            public void onReqSuccess(List<LimitCountBean> bean) {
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
