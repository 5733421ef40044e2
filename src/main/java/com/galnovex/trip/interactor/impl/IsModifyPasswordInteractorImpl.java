/*
 * Queries the tenant change-password endpoint for one account and passes the String result, or an
 * error, to a BaseLoadedListener. isModifyPassword appends the account to the request path and
 * uses an empty HashMap of parameters. Outcomes map to onSuccess with code 1, to onException with
 * the failure text, or to onBusinessError with the ErrorBean.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IIsModifyPasswordPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class IsModifyPasswordInteractorImpl implements IIsModifyPasswordPresenter {
    private BaseLoadedListener mBaseLoadedListener;
    public IsModifyPasswordInteractorImpl(BaseLoadedListener mBaseLoadedListener){
        this.mBaseLoadedListener=mBaseLoadedListener;
    }
    @Override
    public void isModifyPassword(String account) {
        HashMap<String, String> hashMap = new HashMap<>();
        // account is concatenated as given, so a null account becomes the text null in the path.
        RequestManager.getInstance().requestGetByAsync("admin/tenant/getIsChangePasswordTenantId/" + account, hashMap, new ReqCallBack<String>() {


            @Override
            public void onReqSuccess(String bean) {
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
