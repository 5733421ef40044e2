/*
 * Fetches order counts for a user and order type and passes the result to the view. The request
 * goes straight to the interactor with no loading indicator. The listener hands a success to the
 * view and shows every kind of failure as a toast, so the view is never told about errors.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderCountBean;
import com.galnovex.trip.interactor.impl.OrderCountInteractorImpl;
import com.galnovex.trip.presenter.IOrderCountPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderCountView;

public class OrderCountPresenterImpl implements IOrderCountPresenter {

    private final IOrderCountView mView;
    /**
     * Holds the interactor but is typed as the presenter interface, so the same requestOrderCount
     * signature is used at both layers.
     */
    private final IOrderCountPresenter mInteractor;

    public OrderCountPresenterImpl(IOrderCountView view) {
        this.mView = view;
        mInteractor = new OrderCountInteractorImpl(new OrderCountListener());
    }


    @Override
    public void requestOrderCount(String userId, String orderType) {

        mInteractor.requestOrderCount(userId, orderType);
    }


    private class OrderCountListener extends BaseLoadedListener<OrderCountBean> {

        @Override
        public void onSuccess(int eventTag, OrderCountBean orderCountBean) {
            mView.requestOrderCount(orderCountBean);
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            // Business errors show only the message text taken from the ErrorBean.
            ToastUtils.show(errorBean.getMsg());
        }
    }


}
