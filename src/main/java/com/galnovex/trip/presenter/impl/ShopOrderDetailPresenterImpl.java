/*
 * Loads the details of one shop order by its ID and passes the result or error to the view.
 * getShopOrderDetail shows a loading dialog, using text from the stored Context, and forwards the
 * ID to an interactor built with the inner ShopOrderDetailListener. That listener's four callbacks
 * each dismiss the dialog before calling the matching view method. The dialog is always shown
 * before the request and dismissed in every outcome.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShopOrderDetailReqEntity;
import com.galnovex.trip.interactor.impl.ShopOrderDetailnteractorImpl;
import com.galnovex.trip.presenter.IShopOrderDeatailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IShopOrderDetailView;

/**
 * @Description 商城订单详情
 */

public class ShopOrderDetailPresenterImpl implements IShopOrderDeatailPresenter {


    private Context mContext;
    private IShopOrderDetailView iShopOrderDetailView;
    /**
     * Typed as the concrete interactor class, so getShopOrderDetail is called on it directly.
     */
    private ShopOrderDetailnteractorImpl shopOrderDetailnteractor;

    public ShopOrderDetailPresenterImpl(Context mContext,IShopOrderDetailView iShopOrderDetailView) {
        this.mContext=mContext;
        this.iShopOrderDetailView=iShopOrderDetailView;
        shopOrderDetailnteractor=new ShopOrderDetailnteractorImpl(new ShopOrderDetailListener());
    }

    @Override
    public void getShopOrderDetail(String orderId) {
        // The Context passed to the constructor is used only to fetch this loading text.
        iShopOrderDetailView.showDialogLoading(mContext.getString(R.string.network_loading));
        // The order ID is forwarded unchanged; the reply arrives through ShopOrderDetailListener.
        shopOrderDetailnteractor.getShopOrderDetail(orderId);
    }

    private class ShopOrderDetailListener extends BaseLoadedListener<ShopOrderDetailReqEntity>{

        @Override
        public void onSuccess(int eventTag, ShopOrderDetailReqEntity shopOrderDetailReqEntity) {
            iShopOrderDetailView.dismissDialogLoading();
            // The detail entity goes to the view only after the dialog is dismissed.
            iShopOrderDetailView.getShopOrderDetail(shopOrderDetailReqEntity);
        }

        @Override
        public void onFailure(String error) {
            iShopOrderDetailView.dismissDialogLoading();
            iShopOrderDetailView.showError(error);
        }

        @Override
        public void onException(String exception) {
            iShopOrderDetailView.dismissDialogLoading();
            iShopOrderDetailView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iShopOrderDetailView.dismissDialogLoading();
            iShopOrderDetailView.showBusinessError(error);
        }
    }

}
