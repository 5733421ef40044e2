/*
 * Fetches one page of the user's coupons for choosing, builds the query fields from a
 * CommonRequestBean, and delivers the parsed CouponListBean to a typed listener. Unlike the other
 * classes here, it sends a plain failure to the listener's onFailure, not onException; server
 * errors go to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 功能描述：  现金券choose
 */
public class CouponChooseInteractorImpl implements ICommonListPresenter<CommonRequestBean> {
    /**
     * Final and typed to CouponListBean, so the listener is fixed at construction and matches the
     * parsed result.
     */
    private final BaseLoadedListener<CouponListBean> mBaseLoadedListener;

    public CouponChooseInteractorImpl(BaseLoadedListener<CouponListBean> mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getDataList(CommonRequestBean param) {
        HashMap<String, String> map = new HashMap<String, String>();
        // param must be non-null, because its getters are called without a check.
        map.put("current", StringUtil.getString(param.getCurrent()));
        map.put("size", StringUtil.getString(param.getSize()));
        map.put("type", StringUtil.getString(param.getType()));
        map.put("shopWindowId", StringUtil.getString(param.getShopWindowId()));
        // actFlag selects the availableSence value: 1 sends "1", 3 sends "2", and any other value,
        // such as 0 or 2, leaves the field out of the query.
        int actFlag = param.getActFlag();
        if (actFlag == 1 || actFlag == 3) {
            if (actFlag == 1) {
                map.put("availableSence", "1");
            } else {
                map.put("availableSence", "2");
            }
        }
        // Uses the same path as CouponListInteractorImpl, but the reply is parsed into a
        // CouponListBean instead of being passed on as raw text.
        RequestManager.getInstance().requestGetByAsync("company/ctnusercoupon/getUserCouponList", map, new ReqCallBack<CouponListBean>() {
            @Override
            public void onReqSuccess(CouponListBean result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
