/*
 * Loads wallet account-flow details for an AccountFlowReqEntity and passes the resulting
 * NewWalletInfoEntity to a detail view. getDetailData shows no loading indicator itself. Every
 * listener callback calls hideLoading before forwarding the data, failure message, exception
 * message or error bean. As a result, any loading state the view shows is cleared on each outcome.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AccountFlowReqEntity;
import com.galnovex.trip.entity.NewWalletInfoEntity;
import com.galnovex.trip.interactor.impl.WalletDetailInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class WalletDetailPresenterImpl implements ICommonDetailPresenter<AccountFlowReqEntity> {
    /**
     * Both fields are final and set once in the constructor. The interactor is typed through the
     * raw ICommonDetailPresenter interface, so getDetailData is called through it.
     */
    private final ICommonDetailPresenter mInteractor;
    private final ICommonDetailView mBaseView;

    public WalletDetailPresenterImpl(ICommonDetailView baseView) {
        mBaseView = baseView;
        mInteractor = new WalletDetailInteractorImpl(new BussinessListener());

    }

    @Override
    public void getDetailData(AccountFlowReqEntity param) {
        mInteractor.getDetailData(param);
    }

    private class BussinessListener extends BaseLoadedListener<NewWalletInfoEntity> {
        @Override
        public void onSuccess(int eventTag, NewWalletInfoEntity data) {
            // hideLoading is used here, not dismissDialogLoading, so the view decides which
            // loading state is cleared.
            mBaseView.hideLoading();
            mBaseView.getDetailData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.hideLoading();
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.hideLoading();
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.hideLoading();
            mBaseView.showBusinessError(error);
        }
    }
}
