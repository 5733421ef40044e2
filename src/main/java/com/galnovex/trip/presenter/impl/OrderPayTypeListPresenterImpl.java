/*
 * Fetches the pay types for a department and hands them to the order-pay view, with a loading
 * dialog around the request. requestOrderPayTypeList shows the dialog and then delegates to an
 * interactor that reports back through AliPayListener. Every outcome of that listener dismisses
 * the dialog, then either passes the list on or shows a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.interactor.impl.OrderPayTypeListInteractorImpl;
import com.galnovex.trip.presenter.IOrderPayTypeListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderPayView;

import java.util.List;

public class OrderPayTypeListPresenterImpl implements IOrderPayTypeListPresenter {
    /**
     * Holds the interactor, typed by the same presenter interface this class implements, so the
     * department id passes straight through to it.
     */
    private IOrderPayTypeListPresenter orderPayTypeListPresenter;
    private IOrderPayView orderPayView;
    private Context mContext;

    public OrderPayTypeListPresenterImpl(Context mContext, IOrderPayView orderPayView) {
        this.mContext = mContext;
        this.orderPayView = orderPayView;
        orderPayTypeListPresenter = new OrderPayTypeListInteractorImpl(new AliPayListener());
    }

    @Override
    public void requestOrderPayTypeList(String sysDeptId) {
        // The dialog is shown before the request is sent, so the dismiss in every listener
        // callback has a dialog to close.
        orderPayView.showDialogLoading(mContext.getString(R.string.network_loading));
        orderPayTypeListPresenter.requestOrderPayTypeList(sysDeptId);
    }

    private class AliPayListener extends BaseLoadedListener<List<PayTypeEntity>> {

        @Override
        public void onSuccess(int eventTag, List<PayTypeEntity> data) {
            orderPayView.dismissDialogLoading();
            // The list is forwarded as received, with no check for null or empty.
            orderPayView.requestOrderPayTypeList(data);
        }

        @Override
        public void onFailure(String msg) {
            orderPayView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            orderPayView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            orderPayView.dismissDialogLoading();
            // A null business error shows an empty toast instead of being dereferenced.
            ToastUtils.show(error != null ? error.getMsg() : "");
        }
    }
}
