/*
 * Logs the user out by sending an asynchronous DELETE to the token logout endpoint and relaying
 * the outcome to the listener given at construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.ILogOutPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class LogOutInteractorIml implements ILogOutPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public LogOutInteractorIml(BaseLoadedListener listener) {
        this.mBaseLoadedListener = listener;
    }
    @Override
    public void logOut() {
        // No body or parameters are sent; a success reports the server's Boolean with code 1,
        // onFailure messages go to onException and onError beans to onBusinessError.
        RequestManager.getInstance().requestDeleteByAsyn("auth/token/logout", new ReqCallBack<Boolean>() {
            @Override
            public void onReqSuccess(Boolean result) {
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
