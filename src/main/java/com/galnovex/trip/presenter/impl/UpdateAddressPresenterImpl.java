/*
 * Submits an edited address and reports the result to the address view. requestUpdateAddress opens
 * a loading dialog and passes the bean to the interactor. The listener closes that dialog on each
 * of the four outcomes. A success reply, received as a string, goes to updateAddress. Failure and
 * exception messages are shown as toasts exactly as received, and the view never sees them.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.UpdataAddressBean;
import com.galnovex.trip.interactor.impl.UpdataAddressInteractorImpl;
import com.galnovex.trip.presenter.IUpdateAddressPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAddressView;

public class UpdateAddressPresenterImpl implements IUpdateAddressPresenter {
    private IAddressView addressView;
    private UpdataAddressInteractorImpl addressListInteractor;

    public UpdateAddressPresenterImpl(IAddressView addressView) {
        this.addressView = addressView;
        // The interactor keeps this listener, so every reply to requestUpdateAddress is handled by
        // AdressListener below.
        addressListInteractor = new UpdataAddressInteractorImpl(new AdressListener());
    }


    @Override
    public void requestUpdateAddress(UpdataAddressBean updataAddressBean) {
        addressView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        addressListInteractor.requestUpdateAddress(updataAddressBean);
    }

    private class AdressListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
            addressView.dismissDialogLoading();
            addressView.updateAddress(data);
        }

        @Override
        public void onFailure(String msg) {
            addressView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            addressView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            addressView.dismissDialogLoading();
            // When the error bean is null, a fixed message is shown instead of calling getMsg, so
            // the toast is never built from a null bean.
            ToastUtils.show(error != null ? error.getMsg() : "网路连接失败！");
        }
    }
}
