/*
 * Fetches one order's detail by appending the order id to the request path and issuing an
 * asynchronous GET, then reports to the listener from the constructor. A successful but null
 * parsed result makes no callback at all, so the listener may receive nothing in that case.
 * Non-null results arrive with code 1, failure messages go to onException and server errors go to
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ShopOrderDetailReqEntity;
import com.galnovex.trip.presenter.IShopOrderDeatailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class ShopOrderDetailnteractorImpl implements IShopOrderDeatailPresenter {

    private BaseLoadedListener shopOrderDetailListener;

    public ShopOrderDetailnteractorImpl(BaseLoadedListener shopOrderDetailListener) {
        this.shopOrderDetailListener = shopOrderDetailListener;
    }

    @Override
    public void getShopOrderDetail(String orderId) {
        JSONObject jsonObject = new JSONObject();
        // The id is concatenated straight into the path and the query object stays empty. A null
        // id would become the text "null" in the URL.
        RequestManager.getInstance().requestGetByAsync("order/ctnorderinfo/getOrderDetailById/" + orderId, jsonObject, new ReqCallBack<ShopOrderDetailReqEntity>() {
            @Override
            public void onReqSuccess(ShopOrderDetailReqEntity result) {
                if (result != null)
                    shopOrderDetailListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                shopOrderDetailListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                shopOrderDetailListener.onBusinessError(error);
            }
        });
    }
}
