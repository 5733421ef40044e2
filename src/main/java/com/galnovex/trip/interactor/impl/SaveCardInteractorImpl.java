/*
 * Serializes a card bean to JSON with fastjson and posts it asynchronously to the card-saving
 * endpoint, relaying the outcome to the listener given at construction. On success the listener
 * gets code 1 and the raw response string. Transport failures go to onException with the message
 * string, and server-side errors go to onBusinessError with the ErrorBean as received.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.SaveCardBean;
import com.galnovex.trip.presenter.ISaveCardPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class SaveCardInteractorImpl implements ISaveCardPresenter<SaveCardBean> {

    /**
     * Receives every callback of the request; it is the only state and is set once in the
     * constructor.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public SaveCardInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void createNewCard(SaveCardBean saveCardBean) {
        String json = JSON.toJSONString(saveCardBean);
        RequestManager.getInstance().requestPostByAsyn("account/ctndeptcard/saveCard", json, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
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
