/*
 * Fetches one page of addresses for an address view. Page number, page size and a loading flag go
 * unchanged to an interactor, which reports back through this class's inner listener. Unlike the
 * by-id lookup, this presenter opens and closes no dialog itself; the flag is left for the
 * interactor to act on. Failures only raise a toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.interactor.impl.AddressListInteractorImpl;
import com.galnovex.trip.presenter.IAddressListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAddressView;

import java.util.List;

public class AddressListPresenterImpl implements IAddressListPresenter {
    private IAddressView addressView;
    private AddressListInteractorImpl addressListInteractor;

    public AddressListPresenterImpl(IAddressView addressView) {
        this.addressView = addressView;
        addressListInteractor = new AddressListInteractorImpl(new AdressListener());
    }

    @Override
    public void requestAddressList(int currentPage, int pageSize, boolean showLoading) {
        // Paging values are not checked here, so zero or negative numbers reach the interactor as
        // given.
        addressListInteractor.requestAddressList(currentPage, pageSize, showLoading);
    }

    private class AdressListener extends BaseLoadedListener<List<AddressEntity>> {

        @Override
        public void onSuccess(int eventTag, List<AddressEntity> driverDataEntity) {
            // The list goes straight to the view; there is no dialog to dismiss on this path.
            addressView.getAddressList(driverDataEntity);
        }

        @Override
        public void onFailure(String result) {
            ToastUtils.show(result);
        }

        @Override
        public void onException(String result) {
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A null error falls back to a fixed message rather than calling getMsg on null.
            ToastUtils.show(error != null ? error.getMsg() : "网路连接失败！");
        }
    }

}
