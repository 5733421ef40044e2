/*
 * Fetches the shop list for the app home screen and passes the list of HomeShopEntity, or an
 * error, to a BaseLoadedListener. requestHomeShopList uses a fixed path and sends its isAll
 * argument as the only parameter. The callback outcomes map to onSuccess with code 1, to
 * onException with the failure text, or to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HomeShopEntity;
import com.galnovex.trip.presenter.IHomeShopListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class HomeShopListInteractorImpl implements IHomeShopListPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public HomeShopListInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestHomeShopList(String isAll) {
        HashMap<String, String> hashMap = new HashMap<>();
        // isAll is put on every call with no null check, so a null argument is stored as a null
        // value under the key.
        hashMap.put("isAll", isAll);
        RequestManager.getInstance().requestGetByAsync("order/orderForAppQuery/V1/getShopListApp/", hashMap, new ReqCallBack<List<HomeShopEntity>>() {

            @Override
            public void onReqSuccess(List<HomeShopEntity> bean) {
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
