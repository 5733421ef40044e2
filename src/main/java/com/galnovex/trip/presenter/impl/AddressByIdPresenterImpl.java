/*
 * Looks up a single address by id and hands it to an address view. A request first shows a loading
 * dialog, then passes the id to an interactor that was built with this class's inner listener.
 * Each of the listener's four outcomes dismisses that dialog before doing anything else. Success
 * passes the entity to the view; failure, exception and business error only raise a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.interactor.impl.AddressByIdInteractorImpl;
import com.galnovex.trip.presenter.IAddressByIdPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAddressView;

public class AddressByIdPresenterImpl implements IAddressByIdPresenter {
    /**
     * Used only to resolve the network-loading string resource for the dialog text.
     */
    private Context mContext;
    private IAddressView addressView;
    private AddressByIdInteractorImpl addressListInteractor;

    public AddressByIdPresenterImpl(Context context, IAddressView addressView) {
        this.mContext = context;
        this.addressView = addressView;
        // The interactor is bound to this presenter's listener once, at construction, so its
        // results flow back to the view passed in here.
        addressListInteractor = new AddressByIdInteractorImpl(new AdressListener());
    }

    @Override
    public void requestAddressById(String id) {
        // The dialog opens before the call, so it is already up whenever a listener callback
        // dismisses it.
        addressView.showDialogLoading(mContext.getString(R.string.network_loading));
        addressListInteractor.requestAddressById(id);
    }

    private class AdressListener extends BaseLoadedListener<AddressEntity> {

        @Override
        public void onSuccess(int eventTag, AddressEntity driverDataEntity) {
            addressView.dismissDialogLoading();
            addressView.getAddressById(driverDataEntity);
        }

        @Override
        public void onFailure(String result) {
            addressView.dismissDialogLoading();
            ToastUtils.show(result);
        }

        @Override
        public void onException(String result) {
            addressView.dismissDialogLoading();
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            addressView.dismissDialogLoading();
            // A null error falls back to a fixed message instead of calling getMsg on null.
            ToastUtils.show(error != null ? error.getMsg() : "网路连接失败！");
        }
    }

}
