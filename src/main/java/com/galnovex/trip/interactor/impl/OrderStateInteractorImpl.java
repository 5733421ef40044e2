/*
 * Updates an order's payment state. submitData posts the order id, pay status, table number and
 * token to URL_ORDER_UPDATE_STATE. It passes the OrderPayEntity reply, or the failure, to the
 * listener given at construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.OrderPayEntity;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 美享付线下付款更新订单状态
 */

public class OrderStateInteractorImpl implements ICommonSubmitPresenter<CommonRequestBean> {

    private BaseLoadedListener<OrderPayEntity> mListener;


    public OrderStateInteractorImpl(BaseLoadedListener<OrderPayEntity> mListener) {
        this.mListener = mListener;
    }

    @Override
    public void submitData(CommonRequestBean bean) {
        HashMap<String, String> params = new HashMap<>();

        // A null bean sends only the token.
        if (bean != null) {

            params.put("order_id", StringUtil.getString(bean.getId()));

            // pay_status and table_num are put without getString, so whatever getStatus and
            // getData return, null included, is stored as is.
            params.put("pay_status", bean.getStatus());
            params.put("table_num", bean.getData());

        }
        params.put("token", StringUtil.getString(Constants.TOKEN));
        // This is the same endpoint the table-number interactor posts to, but here the pay status
        // and table number are included.
        RequestManager.getInstance().requestPostByAsyn(API.URL_ORDER_UPDATE_STATE, params, new ReqCallBack<OrderPayEntity>() {
            @Override
            public void onReqSuccess(OrderPayEntity result) {

                // Tag 1 with the parsed OrderPayEntity; a failure message goes to onException and
                // an ErrorBean goes to onBusinessError.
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
