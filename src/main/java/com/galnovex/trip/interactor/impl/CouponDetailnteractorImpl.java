/*
 * Loads one coupon's details by appending its id to the coupon path and parsing the reply into a
 * CouponDetailBean. The listener gets code 1 and the bean on success, the failure text through
 * onException, and server errors through onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CouponDetailBean;
import com.galnovex.trip.presenter.ICouponDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 功能描述：获取优惠卷详情接口
 */
public class CouponDetailnteractorImpl implements ICouponDetailPresenter {
    private BaseLoadedListener  mBaseLoadedListener;


    public  CouponDetailnteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }


    @Override
    public void requestCouponDetailInfo(String id) {
        HashMap<String ,String > map = new HashMap<>();
        // No query fields are sent, and the id is concatenated into the path, so a null id becomes
        // the text null.
        RequestManager.getInstance().requestGetByAsync("payservice/ctncoupon/"+id,map,new ReqCallBack<CouponDetailBean>() {
            @Override
            public void onReqSuccess(CouponDetailBean bean) {
                mBaseLoadedListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean= new ErrorBean();
                bean.setMsg(result);
                // Only the message string is passed on to the listener.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });

    }
}
