/*
 * Queries the payment state of an order request and gives the resulting receipt list to the view.
 * submitData forwards the bean straight to the interactor with no loading indicator. Each listener
 * callback passes its outcome to the matching view method and does not touch any loading state.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.OrderReceiptEntity;
import com.galnovex.trip.interactor.impl.OrderPayQueryInteractorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonSubmitView;

import java.util.ArrayList;

public class OrderPayQueryPresenterImpl implements ICommonSubmitPresenter<CommonRequestBean> {

    private Context mContext;
    private ICommonSubmitView mBaseView;
    /**
     * Holds the interactor, typed as the presenter interface so submitData has the same signature
     * at both layers.
     */
    private ICommonSubmitPresenter mPresenter;


    public OrderPayQueryPresenterImpl(Context context, ICommonSubmitView applyExpenseView) {
        this.mContext = context;
        this.mBaseView = applyExpenseView;
        this.mPresenter = new OrderPayQueryInteractorImpl(new BusinessListener());
    }


    @Override
    public void submitData(CommonRequestBean businessRequestBean) {
        mPresenter.submitData(businessRequestBean);
    }

    private class BusinessListener extends BaseLoadedListener<ArrayList<OrderReceiptEntity>> {
        @Override
        public void onSuccess(int eventTag, ArrayList<OrderReceiptEntity> data) {
            // The receipt list reaches the view as delivered by the interactor.
            mBaseView.submitData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mBaseView.showBusinessError(errorBean);
        }
    }

}
