/*
 * Looks up a user's default shipping address by putting the user id in the request path and
 * parsing the reply into an AddressEntity. The listener gets code 1 and the entity on success, the
 * failure text through onException, and server errors through onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.presenter.IDefaultAddressPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 功能描述：获取默认地址
 */
public class DefaultAddressInteractorImpl implements IDefaultAddressPresenter {
    private BaseLoadedListener mBaseLoadedListener;

    public DefaultAddressInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestDefaultAddress(String userId) {
        // The map stays empty, so the user id in the path is the only input; a null id becomes the
        // text null.
        HashMap<String, String> map = new HashMap<String, String>();
        RequestManager.getInstance().requestGetByAsync("order/ctnshippingaddress/V1/getDefaultAddress/" + userId, map, new ReqCallBack<AddressEntity>() {
            @Override
            public void onReqSuccess(AddressEntity bean) {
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
