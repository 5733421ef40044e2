/*
 * Cancels orders from the order-detail screen, with one path for unpaid orders and one for paid
 * orders that carries a refund reason and meal details. Each request method opens a loading dialog
 * and passes its arguments to a single interactor, which is built in the constructor with one
 * listener per path. The listener for that path closes the dialog and then routes the outcome.
 * Success text goes to that path's cancel callback on the view, failures and business errors go to
 * the view, and exceptions go to a toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.CancelOrderUnpayInteractorImpl;
import com.galnovex.trip.presenter.ICancelOrderUnpayPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IPersonOrderDetailView;

public class OrderCancelUnpayPresenterImpl implements ICancelOrderUnpayPresenter {

    /**
     * The one view shared by both listeners; it gets the dialog, the cancel results and the errors
     * for both paths.
     */
    private IPersonOrderDetailView iPersonOrderDetailView;
    private CancelOrderUnpayInteractorImpl cancelOrderUnpayInteractor;

    public OrderCancelUnpayPresenterImpl(IPersonOrderDetailView view) {
        this.iPersonOrderDetailView = view;
        // One interactor serves both cancel paths, each with its own listener, so the results of
        // the two requests reach different view callbacks.
        cancelOrderUnpayInteractor = new CancelOrderUnpayInteractorImpl(new CancelUnpayListener(), new CancelPaidListener());
    }

    @Override
    public void requestCancelOrderUnpay(String order_serial) {
        // The dialog opened here is closed by whichever CancelUnpayListener callback fires.
        iPersonOrderDetailView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        cancelOrderUnpayInteractor.requestCancelOrderUnpay(order_serial);

    }

    @Override
    public void requestCancelOrderPaid(String order_serial, String refound_reason, String shopWindowId, String meal_time, String meal_name, String orderStatus) {
        // The dialog opened here is closed by whichever CancelPaidListener callback fires.
        iPersonOrderDetailView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        cancelOrderUnpayInteractor.requestCancelOrderPaid(order_serial, refound_reason, shopWindowId, meal_time, meal_name, orderStatus);

    }

    /**
     * Receives the outcome of a paid cancellation; every callback dismisses the dialog first, so
     * it does not stay open after any reply.
     */
    private class CancelPaidListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String t) {
            iPersonOrderDetailView.dismissDialogLoading();
            iPersonOrderDetailView.cancelOrderPaid(t);
        }

        @Override
        public void onFailure(String msg) {
            iPersonOrderDetailView.dismissDialogLoading();
            iPersonOrderDetailView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iPersonOrderDetailView.dismissDialogLoading();
            // Exceptions are shown only as a toast, not through the view's error display.
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            iPersonOrderDetailView.dismissDialogLoading();
            iPersonOrderDetailView.showBusinessError(errorBean);
        }


    }


    /**
     * Receives the outcome of an unpaid cancellation; it handles outcomes the same way as
     * CancelPaidListener, except that success goes to cancelOrderUnpay.
     */
    private class CancelUnpayListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String t) {
            iPersonOrderDetailView.dismissDialogLoading();
            iPersonOrderDetailView.cancelOrderUnpay(t);
        }

        @Override
        public void onFailure(String msg) {
            iPersonOrderDetailView.dismissDialogLoading();
            iPersonOrderDetailView.showError(msg);
        }


        @Override
        public void onException(String msg) {
            iPersonOrderDetailView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            iPersonOrderDetailView.dismissDialogLoading();
            iPersonOrderDetailView.showBusinessError(errorBean);
        }
    }

}
