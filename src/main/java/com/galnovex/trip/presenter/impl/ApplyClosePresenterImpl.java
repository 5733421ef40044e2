/*
 * Submits a common request bean for a close request and returns the string reply to a generic
 * submit view. submitData shows the view's loading indicator with the network-loading text, then
 * passes the bean to an interactor held through the submit-presenter interface. The listener hides
 * the indicator on every outcome. Success goes to the view's submitData; failure, exception and
 * business error are each toasted.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.ApplyCloseInteractorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonSubmitView;

public class ApplyClosePresenterImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private Context mContext;
    private ICommonSubmitView mBaseView;
    /**
     * Despite its name, this field holds ApplyCloseInteractorImpl, stored through the shared
     * submit interface.
     */
    private ICommonSubmitPresenter mPresenter;

    public ApplyClosePresenterImpl(Context context, ICommonSubmitView applyExpenseView) {
        this.mContext = context;
        this.mBaseView = applyExpenseView;
        mPresenter = new ApplyCloseInteractorImpl(new BusinessListener());
    }


    @Override
    public void submitData(CommonRequestBean param) {
        mBaseView.showLoading(mContext.getString(R.string.network_loading));
        // The bean is forwarded as given; no fields are checked here.
        mPresenter.submitData(param);
    }

    private class BusinessListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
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
            // The business error is shown only by its message text, not passed to the view.
            ToastUtils.show(error.getMsg());
        }
    }
}
