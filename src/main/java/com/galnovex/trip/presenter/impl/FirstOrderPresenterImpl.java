/*
 * Sends a token to FirstOrderInteractorImpl and passes the FirstOrderEntity it returns to
 * IFirstOrderView. The caller chooses whether a loading dialog is shown, and the private listener
 * dismisses the dialog on all four outcomes. Failures, exceptions and business errors are each
 * reported to the matching view method and are also shown as a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.FirstOrderEntity;
import com.galnovex.trip.interactor.IFirstOrderInteractor;
import com.galnovex.trip.interactor.impl.FirstOrderInteractorImpl;
import com.galnovex.trip.presenter.IFirstOrderPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IFirstOrderView;

/**
 * description: 判断是否为首次下单
 */
public class FirstOrderPresenterImpl implements IFirstOrderPresenter {

    /**
     * Used only to read the loading message string from resources.
     */
    private Context mContext;
    private IFirstOrderView mView;
    private IFirstOrderInteractor mInteractor;

    public FirstOrderPresenterImpl(Context mContext, IFirstOrderView mView) {
        this.mContext = mContext;
        this.mView = mView;
        mInteractor = new FirstOrderInteractorImpl(new FirstOrderListener());
    }

    @Override
    public void isFirstOrder(String token, boolean isLoading) {
        // With isLoading false no dialog is opened, yet the callbacks still call
        // dismissDialogLoading. The view's dismiss is therefore also called when nothing was
        // shown.
        if (isLoading){
            mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        }
        mInteractor.isFirstOrder(token);
    }

    private class FirstOrderListener extends BaseLoadedListener<FirstOrderEntity> {

        @Override
        public void onSuccess(int eventTag, FirstOrderEntity entity) {
            mView.dismissDialogLoading();
            mView.isFirstOrder(entity);
        }

        @Override
        public void onFailure(String message) {
            mView.dismissDialogLoading();
            mView.showError(message);
            ToastUtils.show(message);
        }

        @Override
        public void onException(String result) {
            mView.dismissDialogLoading();
            mView.showException(result);
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errBean);
            ToastUtils.show(errBean.getMsg());
        }
    }
}
