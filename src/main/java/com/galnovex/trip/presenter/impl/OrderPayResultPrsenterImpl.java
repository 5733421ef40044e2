/*
 * Loads the payment result for an order serial and hands it to a detail view typed for
 * OrderPayResultEntity. getOrderDetail shows a loading indicator with a message from resources and
 * forwards the serial, and every listener callback hides the indicator first. Failures are shown
 * only as a toast. Exceptions and business errors are both shown by the view and also toasted, so
 * the same message can appear twice.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderPayResultEntity;
import com.galnovex.trip.interactor.IOrderDetailInteractor;
import com.galnovex.trip.interactor.impl.OrderPayResultInteractorIml;
import com.galnovex.trip.presenter.IOrderDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class OrderPayResultPrsenterImpl implements IOrderDetailPresenter{
    private Context mContext;
    /**
     * Assigned from a raw ICommonDetailView in the constructor, so callers must pass a view that
     * expects OrderPayResultEntity data.
     */
    private ICommonDetailView<OrderPayResultEntity> mScheduledView;
    private IOrderDetailInteractor mScheduledInteractor;

    public OrderPayResultPrsenterImpl(Context context, ICommonDetailView view) {
        this.mContext = context;
        this.mScheduledView = view;
        this.mScheduledInteractor = new OrderPayResultInteractorIml(new BussinessListener());
    }

    @Override
    public void getOrderDetail(String order_serial) {
        mScheduledView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        mScheduledInteractor.getOrderDetail(order_serial);
    }

    private class BussinessListener extends BaseLoadedListener<OrderPayResultEntity> {
        @Override
        public void onSuccess(int eventTag, OrderPayResultEntity data) {
            mScheduledView.hideLoading();
            mScheduledView.getDetailData(data);
        }

        @Override
        public void onFailure(String msg) {
            mScheduledView.hideLoading();
            // Failures skip the view entirely; the user sees only the toast.
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mScheduledView.hideLoading();
            mScheduledView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mScheduledView.hideLoading();
            mScheduledView.showBusinessError(errorBean);
            ToastUtils.show(errorBean.getMsg());
        }
    }

}
