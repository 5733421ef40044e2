/*
 * Sends a user id and an order type to the order-count endpoint as an asynchronous JSON POST. It
 * passes the parsed count bean, or the failure, to the listener given at construction. The
 * listener is the only state kept between calls. Each request ends in exactly one of three
 * listener methods, depending on how the request ends.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderCountBean;
import com.galnovex.trip.presenter.IOrderCountPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class OrderCountInteractorImpl implements IOrderCountPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public OrderCountInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestOrderCount(String userId, String orderType) {
        JSONObject jsonObject = new JSONObject();
        // An empty user id leaves the key out of the body instead of sending it blank. The check
        // only compares against the empty string, so a null id still reaches put.
        if (!"".equals(userId)) {
            jsonObject.put("userId", userId);
        }
        jsonObject.put("orderType", orderType);

        RequestManager.getInstance().requestPostByAsyn("order/ctnorderinfo/getOrderCount", jsonObject, new ReqCallBack<OrderCountBean>() {
            @Override
            public void onReqSuccess(OrderCountBean bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // The raw failure text goes to onException, which keeps transport failures apart
                // from the server's business errors handled in onError.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }

}
