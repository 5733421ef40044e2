/*
 * Fetches the home shop list through an interactor and hands the result to an order-number view.
 * requestHomeShopList passes the isAll flag straight to the interactor, and the reply arrives on
 * the inner listener. Success delivers the list to the view. The failure, exception and business
 * error callbacks all reduce to the same homeShopFail call, which drops the message or error
 * object.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HomeShopEntity;
import com.galnovex.trip.interactor.impl.HomeShopListInteractorImpl;
import com.galnovex.trip.presenter.IHomeShopListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IHomeOrderNumView;

import java.util.List;

public class HomeShopListPresenterImpl implements IHomeShopListPresenter {
    private Context mContext;
    private IHomeOrderNumView homeOrderNumView;
    private HomeShopListInteractorImpl homeShopListInteractor;


    public HomeShopListPresenterImpl(Context mContext, IHomeOrderNumView homeOrderNumView) {
        this.mContext = mContext;
        this.homeOrderNumView = homeOrderNumView;
        homeShopListInteractor = new HomeShopListInteractorImpl(new HomeShopListListener());
    }

    @Override
    public void requestHomeShopList(String isAll) {
        homeShopListInteractor.requestHomeShopList(isAll);

    }


    /**
     * Receives the interactor's replies and reads homeOrderNumView at the moment each one arrives,
     * so the view must stay usable while a request is in flight.
     */
    private class HomeShopListListener extends BaseLoadedListener<List<HomeShopEntity>> {

        @Override
        public void onSuccess(int eventTag, List<HomeShopEntity> data) {
            homeOrderNumView.requestHomeShopList(data);
        }


        @Override
        public void onFailure(String msg) {
            homeOrderNumView.homeShopFail();
        }

        @Override
        public void onException(String msg) {
            homeOrderNumView.homeShopFail();
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            homeOrderNumView.homeShopFail();

        }
    }


}
