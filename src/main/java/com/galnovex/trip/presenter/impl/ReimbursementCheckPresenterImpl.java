/*
 * Runs a reimbursement check request and sends its outcome back to the view. checkReimbursement
 * stores the request, may show a loading message, and passes the request to an interactor built
 * with the inner BusinessListener. That listener later gets one of four outcomes and forwards it
 * to the view. The stored request is the state the two share: its isShowLoading flag decides both
 * whether loading is shown and whether it is hidden, and its isShowError flag chooses between the
 * view's business-error display and a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.ReimbursementCheckResultBean;
import com.galnovex.trip.interactor.impl.ReimbursementCheckInteractorImpl;
import com.galnovex.trip.presenter.IReimbursementCheckPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IReimbursementCheckView;

/**
 * 报销单审批
 */

public class ReimbursementCheckPresenterImpl implements IReimbursementCheckPresenter {

    private Context mContext;
    private IReimbursementCheckView mBaseView;
    private IReimbursementCheckPresenter mInteractor;
    /**
     * Holds the last request passed to checkReimbursement. The listener callbacks read its flags,
     * so a later call replaces the flags used for any result still pending.
     */
    private CommonRequestBean commonRequestBean;

    public ReimbursementCheckPresenterImpl(Context mContext, IReimbursementCheckView mBaseView) {
        this.mContext = mContext;
        this.mBaseView = mBaseView;
        // The listener is an inner class, so its callbacks reach this presenter's view and stored
        // request.
        mInteractor = new ReimbursementCheckInteractorImpl(new BusinessListener());
    }

    @Override
    public void checkReimbursement(CommonRequestBean commonRequestBean) {
        this.commonRequestBean = commonRequestBean;

        // A null request skips the loading message but is still passed on to the interactor.
        if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
            mBaseView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        }

        mInteractor.checkReimbursement(commonRequestBean);
    }

    /**
     * business listener,when we receive the result from data model layer
     */
    private class BusinessListener extends BaseLoadedListener<ReimbursementCheckResultBean> {

        @Override
        public void onSuccess(int eventTag, ReimbursementCheckResultBean reimbursementCheckResultBean) {
            // hide loading
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }

            mBaseView.checkReimbursement(reimbursementCheckResultBean);
        }

        @Override
        public void onFailure(String error) {
            // hide loading
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }

            mBaseView.showError(error);
        }

        @Override
        public void onException(String exception) {
            // hide loading
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }

            mBaseView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // hide loading
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }

            //whether show business error in ui or not
            if (commonRequestBean != null && commonRequestBean.isShowError()) {
                mBaseView.showBusinessError(error);
            } else {
                ToastUtils.show(error.getMsg());
            }
        }

    }



}
