/*
 * Searches restaurants page by page by posting one JSON body with the paging values, search text,
 * meal time, meal type and shop-type filters. It then passes the ShopListReqEntity reply to the
 * listener with code 0.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ShopListReqEntity;
import com.galnovex.trip.interactor.IRestaurantSearchInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class RestaurantSearchInteractorImpl implements IRestaurantSearchInteractor {

    private BaseLoadedListener<ShopListReqEntity> mSearchListener;

    public RestaurantSearchInteractorImpl(BaseLoadedListener<ShopListReqEntity> mSearchListener) {
        this.mSearchListener = mSearchListener;
    }

    /**
     * All six arguments are strings put into the body unchanged, with no check for null or format,
     * so pageSize "10" and pageNum "2" go out as text.
     */
    @Override
    public void requestRestaurantList(String pageSize, String pageNum, String search, String takeMealTime, String takeMealType, String shopTypeCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("search", (search));
        jsonObject.put("takeMealTime", takeMealTime);
        jsonObject.put("takeMealType", takeMealType);
        jsonObject.put("shopTypeCode", shopTypeCode);
        String url = "basic/appbasic/getShopListBySearch";
        RequestManager.getInstance().requestPostByAsyn(url, jsonObject, new ReqCallBack<ShopListReqEntity>() {

            @Override
            public void onReqSuccess(ShopListReqEntity result) {
                mSearchListener.onSuccess(0, result);
            }

            // Failure text goes to onFailure and an ErrorBean to onBusinessError.
            @Override
            public void onFailure(String result) {
                mSearchListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mSearchListener.onBusinessError(error);
            }
        });
    }
}
