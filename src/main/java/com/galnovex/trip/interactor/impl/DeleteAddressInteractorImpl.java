/*
 * Deletes a shipping address by id with an asynchronous DELETE request in which the id forms the
 * last path segment. The listener gets code 1 and the raw reply on success, the failure text
 * through onException, and server errors through onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IDeleteAddressByIdPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 功能描述：地址删除网络类
 */
public class DeleteAddressInteractorImpl implements IDeleteAddressByIdPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public DeleteAddressInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestDeleteAddressById(String id) {
        new HashMap<String, String>();
        // Only the path carries the address id; the second argument passed is an empty string.
        RequestManager.getInstance().requestDeleteByAsyn("order/ctnshippingaddress/V1/addressId/" + id, "", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
