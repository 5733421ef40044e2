/*
 * Fetches device bill information for a meal card. It appends the card number to the GET path,
 * sends an empty JSONObject as parameters, and passes the String reply to the listener with code
 * 1. Before sending, it reads the logged-in user from UserDbManager into the loginUser field.
 * Failures go to onException as a string; server errors go to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.presenter.IGetBillInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class GetBillInfoInteractorImpl implements IGetBillInfoPresenter {


    private BaseLoadedListener mBaseLoadedListener;
    private NewUserEntity loginUser;

    public GetBillInfoInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getBillInfo(String mealCardNo) {
        JSONObject jsonObject = new JSONObject();
        loginUser = UserDbManager.getLoginUser();

        // The card number is concatenated into the path unchanged. "ABC" gives
        // "order/ctnorderinfo/getDeviceBillInfo/ABC", and a null card number gives
        // ".../getDeviceBillInfo/null".
        RequestManager.getInstance().requestGetByAsync("order/ctnorderinfo/getDeviceBillInfo/" + mealCardNo, jsonObject, new ReqCallBack<String>() {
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
