/*
 * Fetches shops for a map view by posting the search fields of a MapShopReqEntity to the
 * shop-by-name map endpoint. The returned restaurant list goes to the listener with code 1,
 * onFailure messages to onException and onError beans to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.entity.MapShopReqEntity;
import com.galnovex.trip.entity.RestaurantListEntity;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class MapRestaurantInteractorImpl implements ICommonListPresenter<MapShopReqEntity> {

    private BaseLoadedListener<List<RestaurantListEntity>> mListener;

    public MapRestaurantInteractorImpl(BaseLoadedListener<List<RestaurantListEntity>> listener) {
        this.mListener = listener;
    }

    @Override
    public void getDataList(MapShopReqEntity param) {
        HashMap<String, String> hashMap = new HashMap<>();
        // A null param still sends a request, carrying only page_size and, in debug mode,
        // shop_type.
        if (param != null) {
            hashMap.put("city_id", param.city_id);
            hashMap.put("lat", param.lat);
            hashMap.put("lng", param.lng);
            hashMap.put("shop_name", param.shop_name);
        }
        // Outside debug mode the request carries no shop_type key at all; in debug mode it is
        // always 2.
        if (MyApplication.debugMode)//测试地图模式
            hashMap.put("shop_type", "2");
        // page_size is always sent as 0, whatever the param holds.
        hashMap.put("page_size", "0");
        RequestManager.getInstance().requestPostByAsyn(API.GET_SHOP_BY_NAME_MAP, hashMap, new ReqCallBack<List<RestaurantListEntity>>() {
            @Override
            public void onReqSuccess(List<RestaurantListEntity> result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);

            }
        });
    }


}
