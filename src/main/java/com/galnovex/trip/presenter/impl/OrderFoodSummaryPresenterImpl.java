/*
 * Requests a meal summary for an organization order and delivers the resulting list to the view.
 * The request entity is stored in a field before it is forwarded to the interactor, and the
 * listener checks that field later. Only when it is non-null does the listener hide loading and
 * send business errors to the view; otherwise business errors become a toast. The presenter never
 * opens a loading indicator itself.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderOrganizationDetailEntity;
import com.galnovex.trip.entity.OrderOrganizationMealSummaryReqEntity;
import com.galnovex.trip.interactor.impl.OrderFoodSummaryInteractorImpl;
import com.galnovex.trip.presenter.IOrderFoodSummaryPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderFoodSummaryView;

import java.util.List;

public class OrderFoodSummaryPresenterImpl implements IOrderFoodSummaryPresenter<OrderOrganizationDetailEntity> {

    private Context mContext;

    private IOrderFoodSummaryView mBaseView;
    private IOrderFoodSummaryPresenter mInteractor;

    public OrderFoodSummaryPresenterImpl(Context context,IOrderFoodSummaryView baseView) {
        this.mContext = context;
        this.mBaseView = baseView;
        mInteractor = new OrderFoodSummaryInteractorImpl(new DataSumListener());
    }
    /**
     * The last request entity passed in, read by DataSumListener to decide whether to hide loading
     * and where business errors go; each call overwrites it, so overlapping requests all see the
     * latest value.
     */
    private OrderOrganizationDetailEntity orderOrganizationDetailEntity;
    @Override
    public void getOrderOrganizationMealSummary(OrderOrganizationDetailEntity mOrderOrganizationDetailEntity) {
        // Stored before forwarding so the field is already set when any listener callback runs.
        this.orderOrganizationDetailEntity = mOrderOrganizationDetailEntity;
        mInteractor.getOrderOrganizationMealSummary(mOrderOrganizationDetailEntity);
    }

    private class DataSumListener extends BaseLoadedListener<List<OrderOrganizationMealSummaryReqEntity>> {
        @Override
        public void onSuccess(int eventTag, List<OrderOrganizationMealSummaryReqEntity> data) {
            // A null request entity means hideLoading is not called and the view's loading state
            // stays as it was.
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.hideLoading();
            }
            mBaseView.setOrderOrganizationMealSummary(data);
        }

        @Override
        public void onFailure(String msg) {
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.hideLoading();
            }
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.hideLoading();
            }
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.hideLoading();
            }
            // Example: a request made with a null entity turns a business error into a toast of
            // errorBean.getMsg(), while a non-null entity sends it to showBusinessError.
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.showBusinessError(errorBean);
            }else{
                ToastUtils.show(errorBean.getMsg());
            }
        }
    }
}
