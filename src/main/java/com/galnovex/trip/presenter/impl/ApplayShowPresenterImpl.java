/*
 * Loads apply-show info, which takes no request arguments, for its view. A request shows a loading
 * dialog and then calls the interactor. The inner listener, supplied to that interactor at
 * construction, dismisses the dialog and forwards the result to the view. Success passes the bean,
 * failure the code, exception the message and business error the ErrorBean, the same four-way
 * split the payment presenters use.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ApplayShowBean;
import com.galnovex.trip.interactor.impl.ApplayShowInteractorImpl;
import com.galnovex.trip.presenter.IApplayShowPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IApplayShowView;

public class ApplayShowPresenterImpl implements IApplayShowPresenter {
    private Context mContext;
    private IApplayShowView iApplayShowView;
    /**
     * Created once with ApplayShowListener, so every reply returns to iApplayShowView.
     */
    private ApplayShowInteractorImpl applayShowInteractor;

    public ApplayShowPresenterImpl(Context context, IApplayShowView applayShowView) {
        this.mContext = context;
        this.iApplayShowView = applayShowView;
        applayShowInteractor = new ApplayShowInteractorImpl(new ApplayShowListener());
    }


    @Override
    public void requestApplayShowInfo() {
        iApplayShowView.showDialogLoading(mContext.getString(R.string.network_loading));
        // No arguments are passed; what gets fetched is decided by the interactor.
        applayShowInteractor.requestApplayShowInfo();
    }

    private class ApplayShowListener extends BaseLoadedListener<ApplayShowBean> {
        @Override
        public void onSuccess(int eventTag, ApplayShowBean data) {
            iApplayShowView.dismissDialogLoading();
            // The bean goes to the view method of the same name, after the dialog has been closed.
            iApplayShowView.requestApplayShowInfo(data);
        }

        @Override
        public void onFailure(String code) {
            iApplayShowView.dismissDialogLoading();
            iApplayShowView.showError(code);
        }

        @Override
        public void onException(String msg) {
            iApplayShowView.dismissDialogLoading();
            iApplayShowView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iApplayShowView.dismissDialogLoading();
            iApplayShowView.showBusinessError(error);
        }
    }
}
