/*
 * Submits a CommonRequestBean for order payment and returns the server's string to the view.
 * getDetailData opens a loading dialog and forwards the bean to an interactor held under the
 * presenter interface. The listener closes the dialog first on every outcome. It then passes
 * success data, failure messages, exceptions or business errors to the matching view method.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.OrderPayInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class OrderPayPresenterImpl implements ICommonDetailPresenter<CommonRequestBean> {

    private Context mContext;
    private ICommonDetailView mBaseView;
    /**
     * Holds the interactor, typed as the presenter interface so the same getDetailData call is
     * reused one layer down.
     */
    private ICommonDetailPresenter mPresenter;


    public OrderPayPresenterImpl(Context context, ICommonDetailView applyExpenseView) {
        this.mContext = context;
        this.mBaseView = applyExpenseView;
        this.mPresenter = new OrderPayInteractorImpl(new BusinessListener());
    }

    @Override
    public void getDetailData(CommonRequestBean businessRequestBean) {
        // Opens the dialog that each BusinessListener callback dismisses before reporting.
        mBaseView.showDialogLoading(mContext.getString(R.string.network_loading));
        mPresenter.getDetailData(businessRequestBean);
    }


    private class BusinessListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
            mBaseView.dismissDialogLoading();
            // The success string goes to the view unchanged.
            mBaseView.getDetailData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mBaseView.dismissDialogLoading();
            mBaseView.showBusinessError(errorBean);
        }
    }

}
