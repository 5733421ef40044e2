/*
 * Sends a scan-to-pay request and passes the reply or error to the view. requestScanPay shows a
 * loading dialog and gives the bean to an interactor built with the inner ScanPayListener. Each of
 * the listener's four callbacks dismisses the dialog before it calls the matching view method. No
 * state is kept between requests.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ScanPayBean;
import com.galnovex.trip.interactor.impl.ScanPayInteractorImpl;
import com.galnovex.trip.presenter.IScanPayPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IScanPayView;

/**
 * @Description 扫码支付
 */

public class ScanPayPresenterImpl implements IScanPayPresenter {

    private Context mContext;
    private IScanPayView iScanPayView;
    /**
     * Holds the ScanPayInteractorImpl built in the constructor, typed as the presenter interface,
     * which offers the same requestScanPay call.
     */
    private IScanPayPresenter iScanPayPresenter;

    public ScanPayPresenterImpl(Context mContext, IScanPayView iScanPayView) {
        this.mContext = mContext;
        this.iScanPayView = iScanPayView;
        iScanPayPresenter = new ScanPayInteractorImpl(new ScanPayListener());
    }

    @Override
    public void requestScanPay(ScanPayBean scanPayBean) {
        // The dialog is shown before the request goes out, so whichever callback fires has one to
        // dismiss.
        iScanPayView.showDialogLoading(mContext.getString(R.string.network_loading));
        iScanPayPresenter.requestScanPay(scanPayBean);
    }

    private class ScanPayListener extends BaseLoadedListener<ScanPayBean> {
        @Override
        public void onSuccess(int eventTag, ScanPayBean data) {
            iScanPayView.dismissDialogLoading();
            // The same type goes out and comes back: the view receives the ScanPayBean that the
            // interactor returns.
            iScanPayView.requestScanPay(data);
        }

        @Override
        public void onFailure(String error) {
            iScanPayView.dismissDialogLoading();
            iScanPayView.showError(error);
        }

        @Override
        public void onException(String exception) {
            iScanPayView.dismissDialogLoading();
            iScanPayView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iScanPayView.dismissDialogLoading();
            iScanPayView.showBusinessError(error);
        }
    }
}
