/*
 * Submits an order reimbursement request and reports the String result to a common detail view.
 * getDetailData shows a loading dialog using the network_loading resource, then passes the request
 * bean to an interactor built with BusinessListener. Each of the listener's callbacks dismisses
 * the dialog before calling one of four view methods: getDetailData, showError, showException or
 * showBusinessError.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.OrderReimbursementInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class OrderReimbursementPresenterImpl implements ICommonDetailPresenter<CommonRequestBean> {

    private ICommonDetailView mBaseView;
    /**
     * The interactor is typed by the raw presenter interface, so the call from getDetailData
     * reaches it unchanged.
     */
    private ICommonDetailPresenter mPresenter;
    private Context mContext;

    public OrderReimbursementPresenterImpl(Context context, ICommonDetailView applyExpenseView) {
        mContext = context;
        mBaseView = applyExpenseView;
        mPresenter = new OrderReimbursementInteractorImpl(new BusinessListener());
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
            // The String payload is handed to the view as received.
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
