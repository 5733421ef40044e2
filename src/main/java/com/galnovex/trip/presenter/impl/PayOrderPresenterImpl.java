/*
 * Sends a pay request for an order and checks the order's summary amount, both through one
 * interactor built with PayOrderListener and OrderMoneyListener. requestPayOrder shows a loading
 * dialog and forwards its five string arguments. PayOrderListener dismisses the dialog on every
 * outcome, then either gives the PayOrderEntity to the view or shows a toast.
 * checkSummaryOrderMoney shows no dialog of its own. On success, OrderMoneyListener passes the
 * amount string to getOrderMoney.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PayOrderEntity;
import com.galnovex.trip.interactor.impl.PayOrderInteractorImpl;
import com.galnovex.trip.presenter.IPayOrderPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IPayOrderView;

public class PayOrderPresenterImpl implements IPayOrderPresenter {
    private final IPayOrderView payOrderView;
    private final PayOrderInteractorImpl payOrderInteractor;

    public PayOrderPresenterImpl(IPayOrderView payOrderView) {
        this.payOrderView = payOrderView;
        payOrderInteractor = new PayOrderInteractorImpl(new PayOrderListener(), new OrderMoneyListener());
    }

    @Override
    public void requestPayOrder(String orderId, String type, String payTypeId, String payMoney, String dcuNum) {
        payOrderView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        // The amount and other values stay as strings here; any parsing happens past this
        // presenter.
        payOrderInteractor.requestPayOrder(orderId, type, payTypeId, payMoney, dcuNum);
    }

    @Override
    public void checkSummaryOrderMoney(String orderId) {
        payOrderInteractor.checkSummaryOrderMoney(orderId);
    }

    private class PayOrderListener extends BaseLoadedListener<PayOrderEntity> {
        @Override
        public void onSuccess(int eventTag, PayOrderEntity data) {
            payOrderView.dismissDialogLoading();
            payOrderView.requestPayOrder(data);
        }

        @Override
        public void onFailure(String msg) {
            payOrderView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            payOrderView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            payOrderView.dismissDialogLoading();
            // A null ErrorBean falls back to the fixed toast text "网路连接失败！" instead of being
            // dereferenced.
            ToastUtils.show(error != null ? error.getMsg() : "网路连接失败！");
        }
    }

    /**
     * The amount arrives as a String and is passed to the view without parsing.
     */
    private class OrderMoneyListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
            payOrderView.dismissDialogLoading();
            payOrderView.getOrderMoney(data);
        }

        @Override
        public void onFailure(String msg) {
            payOrderView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            payOrderView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // Toasts the message, or the same fallback text when the error is null. This is the
            // only callback in the file that does not call dismissDialogLoading.
            ToastUtils.show(error != null ? error.getMsg() : "网路连接失败！");
        }
    }
}
