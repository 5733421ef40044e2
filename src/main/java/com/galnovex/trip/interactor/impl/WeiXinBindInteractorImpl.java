/*
 * Binds and unbinds a WeiXin account for the logged-in user, each as an asynchronous POST whose
 * outcome goes to its own listener. Both requests read Constants.TOKEN when the call is made, so a
 * token set later is picked up by the next call. Success is relayed with code 1, a failure string
 * through onException and an ErrorBean through onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.presenter.IWeiXinBindPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class WeiXinBindInteractorImpl implements IWeiXinBindPresenter {
    /**
     * Only sees the outcome of addWeiXinBind.
     */
    private BaseLoadedListener<String> bindListener;
    /**
     * Only sees the outcome of deleteWeiXinBind.
     */
    private BaseLoadedListener<String> bindDeleteListener;

    public WeiXinBindInteractorImpl(BaseLoadedListener<String> bindListener, BaseLoadedListener<String> bindDeleteListener) {
        this.bindListener = bindListener;
        this.bindDeleteListener = bindDeleteListener;
    }

    @Override
    public void addWeiXinBind(String card) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The card argument is sent to the server as the binding code.
        hashMap.put("code", StringUtil.getString(card));
        hashMap.put("token", StringUtil.getString(Constants.TOKEN));
        // type is always 2 for the binding request.
        hashMap.put("type", StringUtil.getString(2));
        RequestManager.getInstance().requestPostByAsyn(API.URL_WX_ADD_BIND, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                bindListener.onSuccess(1, result);

            }

            @Override
            public void onFailure(String result) {
                bindListener.onException(result);

            }

            @Override
            public void onError(ErrorBean error) {
                bindListener.onBusinessError(error);

            }
        });
    }

    @Override
    public void deleteWeiXinBind(String card) {
        // The removal request carries only the token; the card argument is not included in it.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", StringUtil.getString(Constants.TOKEN));
        RequestManager.getInstance().requestPostByAsyn(API.URL_WX_DELETE_BIND, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                bindDeleteListener.onSuccess(1, result);

            }

            @Override
            public void onFailure(String result) {
                bindDeleteListener.onException(result);

            }

            @Override
            public void onError(ErrorBean error) {
                bindDeleteListener.onBusinessError(error);

            }
        });
    }
}
