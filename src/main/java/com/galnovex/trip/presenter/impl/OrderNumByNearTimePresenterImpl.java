/*
 * Fetches a list of order-number entries for a shop and passes it to the home view. It opens a
 * loading dialog with a string read through the context and forwards the shop id to the
 * interactor. The listener closes the dialog on every outcome. Every kind of failure (failure,
 * exception, business error) ends in the same homeShopFail callback, and the message or error
 * detail is dropped.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderNumByNearTimeEntity;
import com.galnovex.trip.interactor.impl.OrderNumByNeartimeInteractorImpl;
import com.galnovex.trip.presenter.IOrderNumByNeartimePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IHomeOrderNumView;

import java.util.List;

public class OrderNumByNearTimePresenterImpl implements IOrderNumByNeartimePresenter {

    private IHomeOrderNumView homeOrderNumView;
    private OrderNumByNeartimeInteractorImpl orderNumByNeartimeInteractor;
    /**
     * Used here only to read the loading message string.
     */
    private Context mContext;

    public OrderNumByNearTimePresenterImpl(Context context,IHomeOrderNumView iHomeOrderNumView) {
        this.mContext = context;
        this.homeOrderNumView = iHomeOrderNumView;
        orderNumByNeartimeInteractor = new OrderNumByNeartimeInteractorImpl(new OrderNumByNeartimeListener());
    }

    @Override
    public void requestOrderNumByNeartime(String shopId) {

        // Opens the dialog that every listener callback dismisses.
        homeOrderNumView.showDialogLoading(mContext.getString(R.string.network_loading));
        orderNumByNeartimeInteractor.requestOrderNumByNeartime(shopId);
    }


    private class OrderNumByNeartimeListener extends BaseLoadedListener<List<OrderNumByNearTimeEntity>> {

        @Override
        public void onSuccess(int eventTag, List<OrderNumByNearTimeEntity> list) {
            homeOrderNumView.dismissDialogLoading();
            homeOrderNumView.requestOrderNumByNearTime(list);
        }

        @Override
        public void onFailure(String msg) {
            homeOrderNumView.dismissDialogLoading();
            // The failure message is not passed on; the view learns only that the request failed.
            homeOrderNumView.homeShopFail();
        }

        @Override
        public void onException(String msg) {
            homeOrderNumView.dismissDialogLoading();
            homeOrderNumView.homeShopFail();
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            homeOrderNumView.dismissDialogLoading();
            homeOrderNumView.homeShopFail();
        }
    }
}
