package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.MealByWeekBean;
import com.galnovex.trip.presenter.IGetMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

/**
 * Requests a shop window's menu from getMenuList, POSTing the same body as the dish-type variant:
 * shopId, shopWindowId and status "0". The parsed list of MealByWeekBean goes to onSuccess with
 * code 1. Failures go to onException as a string and server errors go to onBusinessError. The
 * listener is untyped here, so the receiver must cast the result to a list of MealByWeekBean.
 */
public class GetMenuInteractorImpl implements IGetMenuPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public GetMenuInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getMenuList(String shopId, String windowId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.SHOP_ID, shopId);
        jsonObject.put("shopWindowId", windowId);
        jsonObject.put("status", "0");
        // Only this path and the result type separate this request from
        // GetMenuByDishTypeInteractorImpl; the body keys must stay identical for the two to remain
        // interchangeable.
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/getMenuList", jsonObject, new ReqCallBack<List<MealByWeekBean>>() {

            @Override
            public void onReqSuccess(List<MealByWeekBean> bean) {
                mBaseLoadedListener.onSuccess(1, bean);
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
