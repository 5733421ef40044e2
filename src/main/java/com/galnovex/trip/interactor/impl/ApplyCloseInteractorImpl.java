/*
 * Sends a close request for an order. submitData takes the order id from the request bean, adds
 * Constants.TOKEN and posts the form to API.URL_APPLY_CLOSE. The string reply, failure text or
 * business error goes to the String-typed listener.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class ApplyCloseInteractorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    /**
     * Typed as BaseLoadedListener<String> to match the String reply type of the callback below.
     */
    private BaseLoadedListener<String> mListener;

    public ApplyCloseInteractorImpl(BaseLoadedListener<String> listener) {
        mListener = listener;
    }

    @Override
    public void submitData(CommonRequestBean commonRequestBean) {
        HashMap<String, String> map = new HashMap<String, String>();
        // A null bean leaves out order_id entirely, while the token below is added in every case.
        if (commonRequestBean != null){
            map.put("order_id", StringUtil.getString(commonRequestBean.getId()));
        }
        map.put("token", StringUtil.getString(Constants.TOKEN));
        RequestManager.getInstance().requestPostByAsyn(API.URL_APPLY_CLOSE, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Passes 1 as the first argument together with the server's reply text.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
