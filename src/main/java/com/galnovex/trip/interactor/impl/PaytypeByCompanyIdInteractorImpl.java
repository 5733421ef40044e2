/*
 * Fetches the payment types allowed for one company id and forwards the reply, read as a list of
 * integers, to a single listener.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IPaytypeByCompanyIdPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: PaytypeByCompanyIdInteractorImpl
 */
public class PaytypeByCompanyIdInteractorImpl implements IPaytypeByCompanyIdPresenter {
    /**
     * Sole receiver of the result and of both failure kinds.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public PaytypeByCompanyIdInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestPayTypeByCompanyId(String id, String routeType) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The id is appended to the path as is and the GET carries no query parameters; success is
        // reported with code 1.
        RequestManager.getInstance().requestGetByAsync("payservice/apppay/getPayTypeByCompanyId/" + id, hashMap, new ReqCallBack<List<Integer>>() {

            @Override
            public void onReqSuccess(List<Integer> bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                // A plain failure message goes to onException, while an ErrorBean goes to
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
