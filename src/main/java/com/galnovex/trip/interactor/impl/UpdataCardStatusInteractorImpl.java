/*
 * Updates a card's status by posting its id and the new status asynchronously, then reports back
 * to the listener from the constructor. Success uses code 0 rather than 1. Transport failures are
 * wrapped in an ErrorBean that carries the message and are sent through onBusinessError, so the
 * listener sees both kinds of failure on the same callback.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IUpdataMealCardPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class UpdataCardStatusInteractorImpl implements IUpdataMealCardPresenter {

    private BaseLoadedListener updataMealCardListener;

    public UpdataCardStatusInteractorImpl(BaseLoadedListener updataMealCardListener) {
        this.updataMealCardListener = updataMealCardListener;
    }

    @Override
    public void updateMealCardState(String id, String status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("status", status);
        RequestManager.getInstance().requestPostByAsyn("company/ctnusercard/updateUserCard", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                updataMealCardListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // The failure text is stored as the ErrorBean's message, so it reaches
                // onBusinessError in the same form as a server error.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                updataMealCardListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                updataMealCardListener.onBusinessError(error);
            }
        });
    }
}
