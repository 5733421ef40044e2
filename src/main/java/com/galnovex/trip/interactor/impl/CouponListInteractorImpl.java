/*
 * Requests a page of the user's coupons from the same path CouponChooseInteractorImpl uses, but
 * sends only the current, size and type fields, with no scene or shop filter. The reply is passed
 * on as a raw string and the listener does any parsing; failures go to onException and server
 * errors go to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.presenter.ICouponListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 功能描述：获取优惠卷列表接口
 */
public class CouponListInteractorImpl implements ICouponListPresenter {
    private BaseLoadedListener  mBaseLoadedListener;


    public  CouponListInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }


    @Override
    public void requestCouponListInfo(String current, String size, String type) {
        HashMap<String ,String > map = new HashMap<>();
        map.put("current", StringUtil.getString(current));
        map.put("size", StringUtil.getString(size));
        map.put("type", StringUtil.getString(type));
        // ReqCallBack<String> leaves the response unparsed, so the listener receives text rather
        // than a bean.
        RequestManager.getInstance().requestGetByAsync("company/ctnusercoupon/getUserCouponList",map,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                mBaseLoadedListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean= new ErrorBean();
                bean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });

    }
}
