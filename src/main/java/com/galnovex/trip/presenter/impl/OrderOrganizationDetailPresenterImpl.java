/*
 * Requests detail rows for an organization order and delivers the list to the view. The request
 * entity is stored in a field before it is forwarded to the interactor. The listener uses that
 * field to decide two things: whether to hide loading, done only when the field is non-null, and
 * whether a business error goes to the view or to a toast. This presenter never opens a loading
 * indicator itself.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderOrganizationDetailEntity;
import com.galnovex.trip.entity.OrderOrganizationDetailReqEntity;
import com.galnovex.trip.interactor.impl.OrderOrganizationDeatilInteractorImpl;
import com.galnovex.trip.presenter.IOrderOragnizationDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderOrganizationDetailView;

import java.util.List;

public class OrderOrganizationDetailPresenterImpl implements IOrderOragnizationDetailPresenter<OrderOrganizationDetailEntity> {

    private Context mContext;

    private IOrderOrganizationDetailView mBaseView;
    private IOrderOragnizationDetailPresenter mInteractor;

    public OrderOrganizationDetailPresenterImpl(Context context,IOrderOrganizationDetailView baseView) {
        this.mContext = context;
        this.mBaseView = baseView;
        mInteractor = new OrderOrganizationDeatilInteractorImpl(new DataSumListener());
    }
    /**
     * The last request entity passed in; each call overwrites it, and every DataSumListener
     * callback reads it when the reply arrives.
     */
    private OrderOrganizationDetailEntity orderOrganizationDetailEntity;
    @Override
    public void getOrderOrganizationDetail(OrderOrganizationDetailEntity mOrderOrganizationDetailEntity) {
        // Assigned before forwarding so the listener sees this request's entity when the reply
        // comes back.
        this.orderOrganizationDetailEntity = mOrderOrganizationDetailEntity;
        mInteractor.getOrderOrganizationDetail(mOrderOrganizationDetailEntity);
    }

    private class DataSumListener extends BaseLoadedListener<List<OrderOrganizationDetailReqEntity>> {
        @Override
        public void onSuccess(int eventTag, List<OrderOrganizationDetailReqEntity> data) {
            // When the request entity was null, loading is not hidden, but the data is still
            // delivered to the view.
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.hideLoading();
            }
            mBaseView.setOrderOrganizationDetail(data);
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
            // Example: with a null entity a business error becomes a toast of errorBean.getMsg(),
            // and with a non-null entity it goes to showBusinessError.
            if (null!=orderOrganizationDetailEntity) {
                mBaseView.showBusinessError(errorBean);
            }else{
                ToastUtils.show(errorBean.getMsg());
            }
        }
    }
}
