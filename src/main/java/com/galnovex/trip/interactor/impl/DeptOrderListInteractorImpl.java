/*
 * Loads the department order list through the shared RequestManager and passes it to a listener
 * typed for a list of OrganizationOrderEntity. Success arrives with code 1. A failure string goes
 * to onException and an ErrorBean goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.interactor.IDeptOrderListInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

public class DeptOrderListInteractorImpl implements IDeptOrderListInteractor {

    private BaseLoadedListener<List<OrganizationOrderEntity>> mGoodListListener;


    public DeptOrderListInteractorImpl(BaseLoadedListener<List<OrganizationOrderEntity>> homeListener) {
        this.mGoodListListener = homeListener;
    }

    @Override
    public void requestOrderList(String page, String pageSize) {
        JSONObject jsonObject = new JSONObject();
        // The parameters are an empty JSONObject, handed to the same requestGetByAsync that other
        // interactors call with a HashMap.
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getOrderDept", jsonObject, new ReqCallBack<List<OrganizationOrderEntity>>() {
            @Override
            public void onReqSuccess(List<OrganizationOrderEntity> orderData) {
                mGoodListListener.onSuccess(1, orderData);
            }

            @Override
            public void onFailure(String result) {
                mGoodListListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mGoodListListener.onBusinessError(error);
            }
        });
    }
}
