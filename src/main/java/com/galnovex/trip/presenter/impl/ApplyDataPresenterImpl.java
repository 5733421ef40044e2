/*
 * Loads apply data for its view from a common request bean. The request shows a loading indicator
 * only when the bean asks for one, then forwards the bean to an interactor built with this class's
 * listener. The listener calls hideLoading on every outcome. Success passes the ApplyDataEntity to
 * the view, failure and exception are toasted, and a business error goes to the view.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ApplyDataEntity;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.ApplyDataInteractorImpl;
import com.galnovex.trip.presenter.IApplyDataPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IApplyDataView;

public class ApplyDataPresenterImpl implements IApplyDataPresenter {
    private Context mContext;
    private IApplyDataView mBaseView;
    /**
     * Holds ApplyDataInteractorImpl, stored through the same interface this presenter implements.
     */
    private IApplyDataPresenter mPresenter;

    public ApplyDataPresenterImpl(Context context, IApplyDataView applyExpenseView) {
        this.mContext = context;
        this.mBaseView = applyExpenseView;
        mPresenter = new ApplyDataInteractorImpl(new BusinessListener());
    }

    @Override
    public void getApplyData(CommonRequestBean applyCommonRequestBean) {
        // The indicator opens only for a non-null bean whose isShowLoading is true. For example, a
        // bean with the flag false shows nothing, yet the listener still calls hideLoading when
        // the reply arrives.
        if (applyCommonRequestBean != null && applyCommonRequestBean.isShowLoading())
            mBaseView.showLoading(mContext.getString(R.string.network_loading));

        // A null bean skips the indicator but is still forwarded to the interactor.
        mPresenter.getApplyData(applyCommonRequestBean);
    }

    private class BusinessListener extends BaseLoadedListener<ApplyDataEntity> {
        @Override
        public void onSuccess(int eventTag, ApplyDataEntity data) {
            mBaseView.hideLoading();
            mBaseView.getApplyData(data);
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
            // Business errors reach the view whole; only failure and exception strings are
            // toasted.
            mBaseView.showBusinessError(error);
        }
    }
}
