/*
 * Loads a person's order detail for IOrderPersonDetailView. getOrderPersonDetail may show a
 * loading indicator, and it always forwards the parameter to the interactor. DataSumListener
 * receives the reply, typed as OrderPersonDetailReqEntity rather than the parameter's type. In
 * each outcome it hides the loading indicator before delivering the data, an error message, an
 * exception message or the business error.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderPersonDetailEntity;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;
import com.galnovex.trip.interactor.impl.OrderPersonDeatilInteractorImpl;
import com.galnovex.trip.presenter.IOrderPersonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderPersonDetailView;

public class OrderPersonDetailPresenterImpl implements IOrderPersonDetailPresenter<OrderPersonDetailEntity> {

    private IOrderPersonDetailView mBaseView;
    /**
     * The interactor is held through the presenter interface, so the same method name carries the
     * request down and the reply comes back through DataSumListener.
     */
    private IOrderPersonDetailPresenter mInteractor;
    private Context mContext;

    public OrderPersonDetailPresenterImpl(Context mContext, IOrderPersonDetailView mBaseView) {
        this.mContext = mContext;
        this.mBaseView = mBaseView;
        mInteractor = new OrderPersonDeatilInteractorImpl(new DataSumListener());
    }

    @Override
    public void getOrderPersonDetail(OrderPersonDetailEntity param) {
        // A null param skips the loading indicator but is still forwarded. hideLoading is still
        // called when the listener answers.
        if (param != null)
            mBaseView.showLoading("正在加载中...");
        mInteractor.getOrderPersonDetail(param);
    }

    private class DataSumListener extends BaseLoadedListener<OrderPersonDetailReqEntity> {

        @Override
        public void onSuccess(int eventTag, OrderPersonDetailReqEntity data) {
            mBaseView.hideLoading();
            mBaseView.getOrderPersonDetail(data);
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
