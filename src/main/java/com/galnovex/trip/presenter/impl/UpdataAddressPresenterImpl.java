/*
 * Sends an address update and reports the result to an address view. requestUpdataAddress shows a
 * loading dialog with the network-loading string before delegating to the interactor. The inner
 * listener dismisses that dialog on every outcome, then passes the returned string to
 * updateAddress on success or shows a toast otherwise.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.UpdataAddressBean;
import com.galnovex.trip.interactor.impl.UpdataAddressInteractorImpl;
import com.galnovex.trip.presenter.IUpdataAddressPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAddressView;
import com.galnovex.trip.widgets.StickyHeaderListView.util.ToastUtil;

public class UpdataAddressPresenterImpl  implements IUpdataAddressPresenter {
    private Context mContext;
    private IAddressView addressView;
    private UpdataAddressInteractorImpl addressListInteractor;

    public UpdataAddressPresenterImpl(Context context, IAddressView addressView){
        this.mContext = context;
        this.addressView = addressView;
        // The listener is an inner class, so it reaches this presenter's view and context when the
        // asynchronous result arrives.
        addressListInteractor = new UpdataAddressInteractorImpl(new AdressListener());
    }

    @Override
    public void requestUpdataAddress(UpdataAddressBean entity) {
        // The dialog opens before the request, so the dismiss call in each callback always has a
        // dialog to close.
        addressView.showDialogLoading(mContext.getString(R.string.network_loading));

        addressListInteractor.requestUpdateAddress(entity);
    }

    private class AdressListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            addressView.dismissDialogLoading();
            // The dialog is dismissed first, so the view handles the returned string with the
            // loading dialog already gone.
            addressView.updateAddress(data);
        }

        @Override
        public void onFailure(String msg) {
            addressView.dismissDialogLoading();
            ToastUtil.show(mContext, msg);
        }

        @Override
        public void onException(String msg) {
            addressView.dismissDialogLoading();
            ToastUtil.show(mContext, msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            addressView.dismissDialogLoading();
            // A null error bean falls back to a fixed network-failure message, so the toast always
            // has text.
            ToastUtil.show(mContext, errorBean != null ? errorBean.getMsg() : "网路连接失败！");
        }
    }
}
