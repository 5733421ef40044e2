/*
 * Requests free-payment information through FreePaymentInfoInteractorImpl and forwards each
 * outcome, unchanged, to the IFreePaymentInfoView method of the same kind. No loading dialog is
 * opened or closed here and nothing is toasted, so all feedback is left to the view.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.FreePaymentInfo;
import com.galnovex.trip.interactor.impl.FreePaymentInfoInteractorImpl;
import com.galnovex.trip.presenter.IFreePaymentInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IFreePaymentInfoView;

/**
 * description：自由支付
 */
@SuppressWarnings("ALL")
public class FreePaymentInfoPresenterImpl implements IFreePaymentInfoPresenter {

    /**
     * Holds the interactor, typed as the presenter interface it implements, so
     * requestFreePaymentInfo is forwarded with the same signature.
     */
    private IFreePaymentInfoPresenter iFreePaymentInfoPresenter;
    private IFreePaymentInfoView iFreePaymentInfoView;

    public FreePaymentInfoPresenterImpl(IFreePaymentInfoView iFreePaymentInfoView) {
        this.iFreePaymentInfoView=iFreePaymentInfoView;
        iFreePaymentInfoPresenter = new FreePaymentInfoInteractorImpl(new FreePaymentInfoListener());
    }

    @Override
    public void requestFreePaymentInfo() {
        iFreePaymentInfoPresenter.requestFreePaymentInfo();
    }

    private class FreePaymentInfoListener extends BaseLoadedListener<FreePaymentInfo> {


        @Override
        public void onSuccess(int eventTag, FreePaymentInfo bean) {
            // The entity goes to the view exactly as the interactor delivered it.
            iFreePaymentInfoView.requestFreePaymentInfo(bean);
        }

        @Override
        public void onFailure(String message) {
            iFreePaymentInfoView.showError(message);
        }

        @Override
        public void onException(String result) {
            iFreePaymentInfoView.showException(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            iFreePaymentInfoView.showBusinessError(errBean);
        }
    }
}
