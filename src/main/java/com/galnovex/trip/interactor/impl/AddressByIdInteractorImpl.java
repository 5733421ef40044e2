/*
 * Fetches one shipping address by id and passes the outcome to a BaseLoadedListener.
 * requestAddressById builds the request path from the id and registers an anonymous ReqCallBack.
 * Each callback outcome maps to one listener method: success goes to onSuccess with code 1, a
 * failure string to onException, and an ErrorBean to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IAddressByIdPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class AddressByIdInteractorImpl implements IAddressByIdPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public AddressByIdInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestAddressById(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The id argument is appended after addressId/ in the path, and the query is empty.
        RequestManager.getInstance().requestGetByAsync("order/ctnshippingaddress/V1/addressId/" + id, hashMap, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String bean) {
                // The result is typed String here, so the listener gets the text rather than an
                // entity, together with the fixed code 1.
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
