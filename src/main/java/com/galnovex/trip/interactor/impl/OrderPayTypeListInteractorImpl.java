/*
 * Loads the payment types available to a department by asynchronous GET. The department id goes in
 * the URL path. The parsed list goes to the listener given at construction, and failures and
 * business errors go to the matching listener methods.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.presenter.IOrderPayTypeListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class OrderPayTypeListInteractorImpl implements IOrderPayTypeListPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public OrderPayTypeListInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestOrderPayTypeList(String sysDeptId) {
        // The query map is empty, created with capacity 0, because the only input travels in the
        // path.
        HashMap<String, String> hashMap = new HashMap<>(0);

        // sysDeptId is appended directly to the path, so "42" gives ".../getPayTypeListV2/42". A
        // null id is appended as the text "null".
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getPayTypeListV2/" + sysDeptId, hashMap, new ReqCallBack<List<PayTypeEntity>>() {
            @Override
            public void onReqSuccess(List<PayTypeEntity> paytypebean) {
                mBaseLoadedListener.onSuccess(1, paytypebean);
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
