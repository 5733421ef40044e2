/*
 * Requests a shop window's menu grouped by dish type. It POSTs shopId, shopWindowId and a fixed
 * status of "0", and passes the parsed list of MealByDateBean to a typed listener with code 1. It
 * implements the same IGetMenuPresenter as GetMenuInteractorImpl, so a caller can swap the two and
 * the call shape stays the same. Only the endpoint and the result element type differ.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.MealByDateBean;
import com.galnovex.trip.presenter.IGetMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

public class GetMenuByDishTypeInteractorImpl implements IGetMenuPresenter {

    private final BaseLoadedListener<List<MealByDateBean>> mBaseLoadedListener;

    public GetMenuByDishTypeInteractorImpl(BaseLoadedListener<List<MealByDateBean>> mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getMenuList(String shopId, String windowId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.SHOP_ID, shopId);
        jsonObject.put("shopWindowId", windowId);
        // status is always the string "0"; callers cannot set it.
        jsonObject.put("status", "0");
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/getMenuListByDishType", jsonObject, new ReqCallBack<List<MealByDateBean>>() {
            @Override
            public void onReqSuccess(List<MealByDateBean> bean) {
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
