/*
 * Starts a pay-success request for an order and returns the asynchronous result to the order pay
 * view. requestPaySuccess shows a loading dialog, using a string from the stored context, and
 * passes the order id to the interactor. The interactor reports through the inner listener it was
 * built with. Every listener callback first dismisses that dialog. Success forwards the entity to
 * the view, and each failure kind is shown only as a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.interactor.impl.PaySuccessInteractorImpl;
import com.galnovex.trip.presenter.IPaySuccessPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderPayView;

public class PaySuccessPresenterImpl implements IPaySuccessPresenter{
    private PaySuccessInteractorImpl paySuccessInteractor;

    private IOrderPayView orderPayView;
    private Context mContext;

    public PaySuccessPresenterImpl(Context mContext, IOrderPayView orderPayView) {
        this.mContext = mContext;
        this.orderPayView = orderPayView;
        // The listener is an inner class so its callbacks can reach orderPayView, which they read
        // when they fire.
        paySuccessInteractor = new PaySuccessInteractorImpl(new PaySucessListener());
    }

    @Override
    public void requestPaySuccess(String orderId) {
        orderPayView.showDialogLoading(mContext.getString(R.string.network_loading));
        paySuccessInteractor.requestPaySuccess(orderId);
    }

    private class PaySucessListener extends BaseLoadedListener<OrderPaySuccessEntity> {
        @Override
        public void onSuccess(int eventTag, OrderPaySuccessEntity data) {
            orderPayView.dismissDialogLoading();
             orderPayView.requestOrderPaySuccess(data);
        }

        @Override
        public void onFailure(String msg) {
            orderPayView.dismissDialogLoading();
            ToastUtils.show( msg);
        }

        @Override
        public void onException(String msg) {
            orderPayView.dismissDialogLoading();
            ToastUtils.show( msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            orderPayView.dismissDialogLoading();
            // A null error still dismisses the dialog and toasts an empty string instead of
            // dereferencing the error.
            ToastUtils.show( null != error ? error.getMsg() : "");
        }
    }
}
