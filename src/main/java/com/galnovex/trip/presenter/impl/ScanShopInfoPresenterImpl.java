/*
 * Looks up shop information from a scanned shop-window ID and passes the result or error to the
 * view. getShopInfoByScan shows a loading dialog and forwards the ID to an interactor built with
 * the inner AliPayListener. Each of the listener's callbacks dismisses the dialog first and then
 * calls the matching view method. Both fields are final and set only in the constructor, and no
 * state is kept per request.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ScanShopResult;
import com.galnovex.trip.interactor.impl.ScanShopInfoInteractorImpl;
import com.galnovex.trip.presenter.IScanShopInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IScanShopInfoView;

public class ScanShopInfoPresenterImpl implements IScanShopInfoPresenter {

    private final IScanShopInfoView scanShopInfoView;
    private final IScanShopInfoPresenter iScanShopInfoPresenter;

    public ScanShopInfoPresenterImpl(IScanShopInfoView scanShopInfoView) {
        this.scanShopInfoView = scanShopInfoView;
        // AliPayListener receives the ScanShopResult for this request.
        iScanShopInfoPresenter = new ScanShopInfoInteractorImpl(new AliPayListener());
    }

    @Override
    public void getShopInfoByScan(String shopWindowId) {
        // ResourcesUtils supplies the loading text, so no Context is passed in.
        scanShopInfoView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        iScanShopInfoPresenter.getShopInfoByScan(shopWindowId);
    }

    private class AliPayListener extends BaseLoadedListener<ScanShopResult> {
        @Override
        public void onSuccess(int eventTag, ScanShopResult data) {
            scanShopInfoView.dismissDialogLoading();
            // The ScanShopResult reaches the view only after the dialog is gone.
            scanShopInfoView.getScanShopInfo(data);
        }

        @Override
        public void onFailure(String error) {
            scanShopInfoView.dismissDialogLoading();
            scanShopInfoView.showError(error);
        }

        @Override
        public void onException(String exception) {
            scanShopInfoView.dismissDialogLoading();
            scanShopInfoView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            scanShopInfoView.dismissDialogLoading();
            scanShopInfoView.showBusinessError(error);
        }
    }

}
