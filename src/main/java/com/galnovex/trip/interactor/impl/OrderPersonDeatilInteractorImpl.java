/*
 * Fetches the detail of one personal application order. The order id goes into a JSON object,
 * which is sent as a GET to ordering/ctnordering/getUserOrderDetail. The parsed result, or the
 * failure, is passed to the listener. Unlike the form-based interactors here, this request adds no
 * token.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.OrderPersonDetailEntity;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;
import com.galnovex.trip.presenter.IOrderPersonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

/**
 * @description: 个人申请单
 */
public class OrderPersonDeatilInteractorImpl implements IOrderPersonDetailPresenter<OrderPersonDetailEntity> {
    /**
     * Raw-typed listener, so the success payload reaches it as an untyped object.
     */
    private BaseLoadedListener mBaseLoadedListener;
    public OrderPersonDeatilInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getOrderPersonDetail(OrderPersonDetailEntity bean) {

        JSONObject jsonObject = new JSONObject();
        // With a null bean the GET goes out with an empty JSON object.
        if(bean != null){
            jsonObject.put("orderId", StringUtil.getString(bean.getId()));
        }

        // Success delivers an OrderPersonDetailReqEntity, which is a different type from the
        // OrderPersonDetailEntity passed in.
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getUserOrderDetail", jsonObject, new ReqCallBack<OrderPersonDetailReqEntity>() {
            @Override
            public void onReqSuccess(OrderPersonDetailReqEntity result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });

    }
}
