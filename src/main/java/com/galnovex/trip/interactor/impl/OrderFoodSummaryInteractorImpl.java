/*
 * Turns a selected organization order into a JSON filter and posts it to the dish-details
 * endpoint. The returned list of meal summary entries goes to the listener given at construction.
 * The organization detail interactor posts to the same endpoint with the same fields plus
 * "dishDetails" set to "1". This body leaves that flag out. A successful response, a transport
 * failure and a business error each reach a different listener method.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.OrderOrganizationDetailEntity;
import com.galnovex.trip.entity.OrderOrganizationMealSummaryReqEntity;
import com.galnovex.trip.presenter.IOrderFoodSummaryPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

public class OrderFoodSummaryInteractorImpl implements IOrderFoodSummaryPresenter<OrderOrganizationDetailEntity> {

    private BaseLoadedListener mBaseLoadedListener;

    public OrderFoodSummaryInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getOrderOrganizationMealSummary(OrderOrganizationDetailEntity orderOrganizationDetailEntity) {
        JSONObject jsonObject = new JSONObject();
        // A null entity still sends the request, with an empty JSON object as the body.
        if (null != orderOrganizationDetailEntity) {
            // Only the id and the department id go through StringUtil.getString. The meal name,
            // time, take type and take status are put exactly as their getters return them.
            jsonObject.put(Constants.SHOP_ID, StringUtil.getString(orderOrganizationDetailEntity.getId()));
            jsonObject.put("orderDeptId", StringUtil.getString(orderOrganizationDetailEntity.getOrderDeptId()));
            jsonObject.put("mealName", orderOrganizationDetailEntity.getMealName());
            jsonObject.put("useMealTime", orderOrganizationDetailEntity.getUseMealTime());
            jsonObject.put("takeMealType", orderOrganizationDetailEntity.getTakeMealType());
            jsonObject.put("takeMealStatus", orderOrganizationDetailEntity.getTakeMealStatus());
        }

        // The callback's type parameter decides how the response is parsed: a list of summary
        // entries rather than a single bean.
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/getDishDetails", jsonObject, new ReqCallBack<List<OrderOrganizationMealSummaryReqEntity>>() {
            @Override
            public void onReqSuccess(List<OrderOrganizationMealSummaryReqEntity> orderOrganizationMealSummaryReqEntities) {
                mBaseLoadedListener.onSuccess(1, orderOrganizationMealSummaryReqEntities);
            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                // A business error arrives as an ErrorBean and is passed on unchanged, so the
                // listener can read the server's own message.
                mBaseLoadedListener.onBusinessError(error);
            }

        });
    }

}
