/*
 * Posts a reimbursement check for an order to URL_YBZ_CHECK_REIMBURSEMENT with the token and the
 * order id. It then reports the ReimbursementCheckResultBean or the failure to one listener.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.ReimbursementCheckResultBean;
import com.galnovex.trip.presenter.IReimbursementCheckPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: ReimbursementCheckInteractorImpl
 */
public class ReimbursementCheckInteractorImpl implements IReimbursementCheckPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public ReimbursementCheckInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void checkReimbursement(CommonRequestBean param) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token comes from Constants.TOKEN and is sent on every call, even without an order.
        hashMap.put("token", Constants.TOKEN);
        // With a null param only the token is sent, with no order_id key; otherwise the id passes
        // through StringUtil.getString first.
        if (param != null) {
            hashMap.put("order_id", StringUtil.getString(param.getId()));
        }
        RequestManager.getInstance().requestPostByAsyn(API.URL_YBZ_CHECK_REIMBURSEMENT, hashMap, new ReqCallBack<ReimbursementCheckResultBean>() {

            @Override
            public void onReqSuccess(ReimbursementCheckResultBean result) {
                // Success uses code 1; failure text goes to onException and an ErrorBean to
                // onBusinessError.
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
