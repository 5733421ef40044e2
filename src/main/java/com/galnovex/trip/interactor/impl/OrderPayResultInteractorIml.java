/*
 * Looks up the payment result of one order by its serial, using an asynchronous GET to the API's
 * get-by-serial URL. The parsed result entity goes to the listener given at construction.
 * Transport failures and business errors reach the matching listener methods.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.OrderPayResultEntity;
import com.galnovex.trip.interactor.IOrderDetailInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class OrderPayResultInteractorIml implements IOrderDetailInteractor {

    private BaseLoadedListener mBaseLoadedListener;

    public OrderPayResultInteractorIml(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getOrderDetail(String order_serial) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The serial goes through StringUtil.getString before it is put in the query map. It is
        // sent under the order_serial key.
        hashMap.put("order_serial", StringUtil.getString(order_serial));
        RequestManager.getInstance().requestGetByAsync(API.URL_GET_ORDER_BY_SERIAL, hashMap, new ReqCallBack<OrderPayResultEntity>() {
            @Override
            public void onReqSuccess(OrderPayResultEntity result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // The raw failure text is what reaches onException.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
