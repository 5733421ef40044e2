/*
 * Deletes an address by id behind a modal loading dialog. The dialog opens before the request goes
 * to DeleteAddressInteractorImpl, and the private listener closes it on each of the four outcomes
 * before reporting. A success string is passed to IAddressView.deleteAddress, while failures,
 * exceptions and business errors end in a toast only.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.DeleteAddressInteractorImpl;
import com.galnovex.trip.presenter.IDeleteAddressByIdPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAddressView;

@SuppressWarnings("ALL")
public class DeleteAddressPresenterImpl implements IDeleteAddressByIdPresenter {

    private final IAddressView addressView;
    private final DeleteAddressInteractorImpl addressListInteractor;


    public DeleteAddressPresenterImpl(IAddressView addressView) {
        this.addressView = addressView;
        addressListInteractor = new DeleteAddressInteractorImpl(new AdressListener());
    }

    @Override
    public void requestDeleteAddressById(String  addressId) {
        // The dialog is opened before the request starts, so a reply that arrives quickly still
        // finds it open to dismiss.
        addressView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        addressListInteractor.requestDeleteAddressById(addressId);
    }

    private class AdressListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String boolen) {
            // Dismissing first keeps the dialog from staying over whatever the view shows for the
            // result.
            addressView.dismissDialogLoading();
            addressView.deleteAddress(boolen);
        }

        @Override
        public void onFailure(String message) {
            addressView.dismissDialogLoading();
            ToastUtils.show(message);
        }

        @Override
        public void onException(String result) {
            addressView.dismissDialogLoading();
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            addressView.dismissDialogLoading();
            // A null error bean falls back to a fixed network-failure text instead of a null
            // toast.
            ToastUtils.show(errBean !=null ? errBean.getMsg() : "网路连接失败！");
        }
    }
}
