/*
 * Binds a new card by posting its id to the URL_PLUS_CREATE endpoint and relays the outcome to one
 * listener. It implements a presenter interface but does the network work itself: a success goes
 * to onSuccess with code 1, a plain failure message goes to onException, and a server error bean
 * goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 功能描述：绑定新卡
 */
public class CardPlusInteratorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private BaseLoadedListener mBaseLoadedListener;

    public CardPlusInteratorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void submitData(CommonRequestBean param) {
        HashMap<String, String> map = new HashMap<String, String>();
        // A null param is allowed; the request then carries only the token and no entity_card
        // field.
        if (param != null) {
            map.put("entity_card", param.getId());
        }
        map.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestPostByAsyn(API.URL_PLUS_CREATE, map, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                // Only the raw message reaches the listener, through onException rather than
                // onBusinessError.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
