/*
 * Looks up order information by a payment number and passes the resulting OrderInfoBean, or an
 * error, to a BaseLoadedListener. getPayNo appends the code to the request path and sends an empty
 * fastjson JSONObject as parameters. The three ReqCallBack outcomes are routed to onSuccess with
 * code 1, to onException with the failure text, or to onBusinessError with the ErrorBean.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderInfoBean;
import com.galnovex.trip.presenter.IGetPayNoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class GetPayNoInteractorImpl implements IGetPayNoPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public GetPayNoInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getPayNo(String paycode) {
        JSONObject jsonObject = new JSONObject();
        // paycode is concatenated without encoding, so a null becomes the text null in the path,
        // and any slash in it adds a path segment.
        RequestManager.getInstance().requestGetByAsync("order/ctnorderinfo/getByPayNo/"+paycode,jsonObject,new ReqCallBack<OrderInfoBean>() {
            @Override
            public void onReqSuccess(OrderInfoBean bean) {
                mBaseLoadedListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean=new ErrorBean();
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
