/*
 * Submits a JSON string for a company application and returns an ApplyBean to a generic submit
 * view. The flow matches the other submit presenters: show loading, forward to the interactor, and
 * hide loading on each outcome. The submitted type is a String while the listener receives an
 * ApplyBean, so the response becomes a bean before it reaches this class. Business errors go to
 * the view rather than to a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ApplyBean;
import com.galnovex.trip.interactor.impl.ApplyConpanyInteractorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonSubmitView;

public class ApplyConpanyPresenterImpl implements ICommonSubmitPresenter<String> {

    private Context mContext;
    private ICommonSubmitView mBaseView;
    /**
     * Holds ApplyConpanyInteractorImpl through the submit-presenter interface, which is how it
     * accepts the raw JSON string.
     */
    private ICommonSubmitPresenter mPresenter;

    public ApplyConpanyPresenterImpl(Context context, ICommonSubmitView applyExpenseView) {
        this.mContext = context;
        this.mBaseView = applyExpenseView;
        mPresenter = new ApplyConpanyInteractorImpl(new BusinessListener());
    }

    @Override
    public void submitData(String applyConpanyJson) {
        mBaseView.showLoading(mContext.getString(R.string.network_loading));
        // The JSON text is passed on unchanged; it is not parsed or validated here.
        mPresenter.submitData(applyConpanyJson);
    }

    private class BusinessListener extends BaseLoadedListener<ApplyBean> {
        @Override
        public void onSuccess(int eventTag, ApplyBean data) {
            mBaseView.hideLoading();
            mBaseView.submitData(data);
        }

        @Override
        public void onFailure(String code) {
            mBaseView.hideLoading();
            ToastUtils.show(code);
        }

        @Override
        public void onException(String msg) {
            mBaseView.hideLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.hideLoading();
            // Unlike the failure and exception paths, the full ErrorBean is handed to the view
            // instead of being toasted.
            mBaseView.showBusinessError(error);
        }
    }
}
