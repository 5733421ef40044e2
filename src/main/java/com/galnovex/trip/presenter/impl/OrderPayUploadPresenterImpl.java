/*
 * Submits an order-pay upload request and reports the String result to a common detail view.
 * getDetailData shows a loading dialog with the network_loading text and passes the request bean
 * to an interactor built with BusinessListener. Each of the listener's four outcomes dismisses the
 * dialog first. It then calls the matching view method with the data, the error message, the
 * exception message or the ErrorBean.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.OrderPayUploadInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class OrderPayUploadPresenterImpl implements ICommonDetailPresenter<CommonRequestBean> {

    private ICommonDetailView mBaseView;
    /**
     * The interactor is held through the presenter interface as a raw type, so the request bean is
     * passed on without a generic type check.
     */
    private ICommonDetailPresenter mPresenter;
    private Context mContext;

    public OrderPayUploadPresenterImpl(Context context, ICommonDetailView applyExpenseView) {
        mContext = context;
        mBaseView = applyExpenseView;
        mPresenter = new OrderPayUploadInteractorImpl(new BusinessListener());
    }

    @Override
    public void getDetailData(CommonRequestBean param) {
        mBaseView.showDialogLoading(mContext.getString(R.string.network_loading));
        mPresenter.getDetailData(param);
    }

    private class BusinessListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mBaseView.dismissDialogLoading();
            // The String result goes to the view unchanged and is not parsed here.
            mBaseView.getDetailData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.dismissDialogLoading();
            mBaseView.showBusinessError(error);
        }
    }
}
