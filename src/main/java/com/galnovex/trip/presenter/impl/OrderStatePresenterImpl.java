/*
 * Submits an order-state request and returns an OrderPayEntity to a common submit view. submitData
 * shows loading with the network_loading text, then forwards the bean to an interactor built with
 * BusinessListener. On success the entity goes to the view's submitData. Failure, exception and
 * business error only hide the loading and show a toast, so the view gets no error callback.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.OrderPayEntity;
import com.galnovex.trip.interactor.impl.OrderStateInteractorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonSubmitView;

public class OrderStatePresenterImpl implements ICommonSubmitPresenter<CommonRequestBean> {

    private ICommonSubmitView mBaseView;
    /**
     * The interactor is held through the submit-presenter interface as a raw type, so the request
     * bean is passed without a generic type check.
     */
    private ICommonSubmitPresenter mPresenter;
    private Context mContext;

    public OrderStatePresenterImpl(Context context, ICommonSubmitView applyExpenseView) {
        mContext = context;
        mBaseView = applyExpenseView;
        mPresenter = new OrderStateInteractorImpl(new BusinessListener());
    }

    @Override
    public void submitData(CommonRequestBean param) {
        mBaseView.showLoading(mContext.getString(R.string.network_loading));
        mPresenter.submitData(param);
    }

    private class BusinessListener extends BaseLoadedListener<OrderPayEntity> {

        @Override
        public void onSuccess(int eventTag, OrderPayEntity data) {
            mBaseView.hideLoading();
            // Loading is hidden before the entity is handed over, so the view can open a new
            // dialog without it being closed straight away.
            mBaseView.submitData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.hideLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.hideLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.hideLoading();
            ToastUtils.show(error.getMsg());
        }
    }
}
