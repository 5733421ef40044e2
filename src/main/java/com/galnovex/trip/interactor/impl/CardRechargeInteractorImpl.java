/*
 * Submits a department card recharge by serialising the whole CardRechargeBean to a JSON string
 * with fastjson and posting it to the recharge path. The single listener gets code 1 and the
 * response text on success, the failure message through onException, and server errors through
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CardRechargeBean;
import com.galnovex.trip.presenter.ICardRechargePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class CardRechargeInteractorImpl implements ICardRechargePresenter<CardRechargeBean> {
    private BaseLoadedListener mBaseLoadedListener;

    public CardRechargeInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void deptCardRecharge(CardRechargeBean cardRechargeBean) {
        // The body's keys follow fastjson's serialisation of the bean's getters, so renaming a
        // getter changes the request sent.
        String jsonStr = JSON.toJSONString(cardRechargeBean);
        RequestManager.getInstance().requestPostByAsyn("account/ctndeptcard/saveCardRecharge", jsonStr, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
