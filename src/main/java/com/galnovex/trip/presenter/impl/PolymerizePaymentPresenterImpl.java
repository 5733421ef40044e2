/*
 * Submits a polymerize payment for a free-sheet order and reports the resulting order id to the
 * order pay view. The call shows a loading dialog, delegates to the interactor, and the listener
 * dismisses the dialog and forwards the outcome. This presenter shows no toasts. Each failure kind
 * goes to the view's showError, showException or showBusinessError, leaving display to the view.
 * The interactor is held under the presenter interface type and receives the same call.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.FreeSheetOrderEntity;
import com.galnovex.trip.entity.OrderIdBean;
import com.galnovex.trip.interactor.impl.PolymerizePaymentInteractorImpl;
import com.galnovex.trip.presenter.IPolymerizePaymentPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderPayView;

public class PolymerizePaymentPresenterImpl implements IPolymerizePaymentPresenter {

    /**
     * The interactor, stored as IPolymerizePaymentPresenter because
     * PolymerizePaymentInteractorImpl implements that interface; requestPolymerizePayment forwards
     * to it unchanged.
     */
    private final IPolymerizePaymentPresenter iPolymerizePaymentPresenter;

    private final IOrderPayView orderPayView;

    public PolymerizePaymentPresenterImpl(IOrderPayView orderPayView) {

        this.orderPayView = orderPayView;

        // The view is assigned first, and the listener reads it when its callbacks fire after the
        // request returns.
        iPolymerizePaymentPresenter = new PolymerizePaymentInteractorImpl(new PolymerizePaymentListener());
    }

    @Override
    public void requestPolymerizePayment(FreeSheetOrderEntity freeSheetOrderEntity) {

        // Shown before the request so every listener callback has a dialog to dismiss.
        orderPayView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        iPolymerizePaymentPresenter.requestPolymerizePayment(freeSheetOrderEntity);
    }

    private class PolymerizePaymentListener extends BaseLoadedListener<OrderIdBean> {

        @Override
        public void onSuccess(int eventTag, OrderIdBean data) {
            orderPayView.dismissDialogLoading();
            // The view receives the OrderIdBean only after the dialog is gone.
            orderPayView.requestPolymerizePayment(data);

        }

        @Override
        public void onFailure(String msg) {
            orderPayView.dismissDialogLoading();
            orderPayView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            orderPayView.dismissDialogLoading();
            orderPayView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            orderPayView.dismissDialogLoading();
            orderPayView.showBusinessError(error);
        }
    }
}
