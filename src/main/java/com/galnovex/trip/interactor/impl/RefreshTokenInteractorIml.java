/*
 * Sends an OAuth token-refresh request and relays the outcome to the single listener supplied at
 * construction. getRefreshToken packs three form fields and posts them asynchronously to the
 * "auth/oauth/token" endpoint through the shared RequestManager. The anonymous ReqCallBack maps
 * its three outcomes onto the listener: a non-null user entity becomes onSuccess with event tag 1,
 * a transport failure becomes onException, and a server-reported error becomes onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.presenter.IRefreshTokenPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.Map;

public class RefreshTokenInteractorIml implements IRefreshTokenPresenter {
    /**
     * Receives every result of getRefreshToken; the callbacks use it without a null check, so it
     * must be non-null.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public RefreshTokenInteractorIml(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void getRefreshToken(String refresh_token, String scope, String grant_type) {
        // The keys are the form field names sent to the token endpoint, each filled straight from
        // the matching argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("refresh_token", refresh_token);
        params.put("scope", scope);
        params.put("grant_type", grant_type);
        RequestManager.getInstance().requestPostByAsyn("auth/oauth/token", params, new ReqCallBack<NewUserEntity>() {

            @Override
            public void onReqSuccess(NewUserEntity result) {
                // A null result is dropped silently, so in that case the listener gets no callback
                // at all.
                if (result != null) {
                    mBaseLoadedListener.onSuccess(1, (result));
                }
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mBaseLoadedListener.onBusinessError(errorBean);
            }
        });
    }
}
