/*
 * Submits a FreeSheetOrderEntity to FreeSheetOrderInteractorImpl behind a loading dialog and hands
 * the string result to IOrderPayView.requestFreeSheetOrder. The dialog opens before each request.
 * On every outcome the private listener dismisses it first, then forwards errors to the matching
 * view method without a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.FreeSheetOrderEntity;
import com.galnovex.trip.interactor.impl.FreeSheetOrderInteractorImpl;
import com.galnovex.trip.presenter.IFreeSheetOrderPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderPayView;

/**
 * description： 自由单
 */
@SuppressWarnings("ALL")
public class FreeSheetWindowPresenterImpl implements IFreeSheetOrderPresenter {


    private IOrderPayView orderPayView;
    /**
     * Holds the interactor, typed as the presenter interface it implements.
     */
    private IFreeSheetOrderPresenter iFreeSheetOrderPresenter;
    /**
     * Needed only to read the loading message from resources when a request starts.
     */
    private Context mContext;

    public FreeSheetWindowPresenterImpl(Context context, IOrderPayView orderPayView) {
        this.mContext = context;
        this.orderPayView = orderPayView;
        iFreeSheetOrderPresenter = new FreeSheetOrderInteractorImpl(new FreeSheetOrderListener());
    }

    @Override
    public void requestFreeSheetOrder(FreeSheetOrderEntity freeSheetOrderEntity) {
        // Opening the dialog before starting the request means a reply that arrives quickly still
        // finds it open to close.
        orderPayView.showDialogLoading(mContext.getString(R.string.network_loading));
        iFreeSheetOrderPresenter.requestFreeSheetOrder(freeSheetOrderEntity);
    }

    private class FreeSheetOrderListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String bean) {
            orderPayView.dismissDialogLoading();
            orderPayView.requestFreeSheetOrder(bean);
        }

        @Override
        public void onFailure(String message) {
            orderPayView.dismissDialogLoading();
            orderPayView.showError(message);
        }

        @Override
        public void onException(String result) {
            orderPayView.dismissDialogLoading();
            orderPayView.showException(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            orderPayView.dismissDialogLoading();
            orderPayView.showBusinessError(errBean);
        }
    }
}
