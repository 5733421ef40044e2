/*
 * Asks, by asynchronous GET, for order counts of a shop over a fixed list of time values. The
 * returned list of entries goes to the listener given at construction. The listener is the only
 * state kept between calls. The three callback methods map one-to-one onto the listener's success,
 * exception and business-error methods.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderNumByNearTimeEntity;
import com.galnovex.trip.presenter.IOrderNumByNeartimePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class OrderNumByNeartimeInteractorImpl implements IOrderNumByNeartimePresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public OrderNumByNeartimeInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestOrderNumByNeartime(String shopId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the shop id out of the
        // query.
        if (!TextUtils.isEmpty(shopId)) {
            hashMap.put(Constants.SHOP_ID, shopId);
        }
        // The times value is a fixed comma-separated list of every integer from 0 to 23. It is
        // sent on every call, whatever the shop.
        hashMap.put("times", "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23");

        RequestManager.getInstance().requestGetByAsync("order/orderForAppQuery/V1/statisticsOrderNumByNearTime", hashMap, new ReqCallBack<List<OrderNumByNearTimeEntity>>() {
            @Override
            public void onReqSuccess(List<OrderNumByNearTimeEntity> result) {
                // The list is forwarded as parsed, including when it is empty. No count check is
                // made here.
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
