/*
 * Forwards a user id to DefaultAddressInteractorImpl and hands the AddressEntity it returns to
 * IAddressView. Failures, exceptions and business errors become toasts and never reach the view.
 * The interactor is built in the constructor with a private listener, and that listener reaches
 * the view through this presenter's field.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.interactor.impl.DefaultAddressInteractorImpl;
import com.galnovex.trip.presenter.IDefaultAddressPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAddressView;

/**
 * description：默认地址
 */
@SuppressWarnings("ALL")
public class DefaultAddressPresenterImpl implements IDefaultAddressPresenter {

    private Context mContext;
    private IAddressView addressView;
    private DefaultAddressInteractorImpl addressListInteractor;


    public DefaultAddressPresenterImpl(Context mContext, IAddressView addressView) {
        this.mContext = mContext;
        this.addressView = addressView;
        // The view is stored before this line, so the listener handed to the interactor already
        // has a view to call.
        addressListInteractor = new DefaultAddressInteractorImpl(new AdressListener());
    }

    @Override
    public void requestDefaultAddress(String userId) {
        addressListInteractor.requestDefaultAddress(userId);
    }

    private class AdressListener extends BaseLoadedListener<AddressEntity> {

        @Override
        public void onSuccess(int eventTag, AddressEntity addressEntity) {
            addressView.getDefaultAddress(addressEntity);
        }

        @Override
        public void onFailure(String message) {
            ToastUtils.show(message);
        }

        @Override
        public void onException(String result) {
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            // A null error bean falls back to a fixed network-failure text, so the toast always
            // gets a message.
            ToastUtils.show(errBean != null ? errBean.getMsg() : "网路连接失败！");
        }

    }
}
