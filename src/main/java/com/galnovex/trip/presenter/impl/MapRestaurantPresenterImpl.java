/*
 * Searches restaurants for a map request and passes the list that is found to the view. Instead of
 * a dialog, getDataList toasts the loading text and then calls the interactor, so nothing needs
 * dismissing later. Replies arrive on MapSearchListener, which gives the list to the view on
 * success and only toasts messages on failure or exception.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MapShopReqEntity;
import com.galnovex.trip.entity.RestaurantListEntity;
import com.galnovex.trip.interactor.impl.MapRestaurantInteractorImpl;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMapRestaurantView;

import java.util.List;

public class MapRestaurantPresenterImpl implements ICommonListPresenter<MapShopReqEntity> {

    private Context ctx;
    private IMapRestaurantView mView;
    private ICommonListPresenter<MapShopReqEntity> mInteractor;

    public MapRestaurantPresenterImpl(Context ctx, IMapRestaurantView mView) {
        this.ctx = ctx;
        this.mView = mView;
        mInteractor = new MapRestaurantInteractorImpl(new MapSearchListener());
    }

    @Override
    public void getDataList(MapShopReqEntity reqEntity) {
        ToastUtils.show(R.string.network_loading);
        mInteractor.getDataList(reqEntity);
    }


    /**
     * This listener is package-private, unlike the private listeners in the other presenters here,
     * so other classes in the same package can see it.
     */
    class MapSearchListener extends BaseLoadedListener<List<RestaurantListEntity>> {


        @Override
        public void onSuccess(int eventTag, List<RestaurantListEntity> data) {
            mView.requestShopList(data);
        }


        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A null business error shows nothing at all, so the user gets no feedback in that
            // case.
            if (error != null) {
                ToastUtils.show(error.getMsg());
            }

        }
    }

}
