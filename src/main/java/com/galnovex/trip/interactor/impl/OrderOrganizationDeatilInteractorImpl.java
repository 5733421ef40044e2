/*
 * Turns a selected organization order into a JSON filter and posts it to the dish-details
 * endpoint. The list of detail entries in the response goes to the listener given at construction.
 * The fields match the food summary interactor except for an added "dishDetails" flag. Each
 * request ends in one of the listener's success, exception or business-error methods.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.OrderOrganizationDetailEntity;
import com.galnovex.trip.entity.OrderOrganizationDetailReqEntity;
import com.galnovex.trip.presenter.IOrderOragnizationDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

public class OrderOrganizationDeatilInteractorImpl implements IOrderOragnizationDetailPresenter<OrderOrganizationDetailEntity> {

    private BaseLoadedListener mBaseLoadedListener;

    public OrderOrganizationDeatilInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getOrderOrganizationDetail(OrderOrganizationDetailEntity orderOrganizationDetailEntity) {
        JSONObject jsonObject = new JSONObject();
        // A null entity still sends the request, with an empty JSON object as the body.
        if (null != orderOrganizationDetailEntity) {
            // Only the id and the department id go through StringUtil.getString. The other fields
            // are put exactly as their getters return them.
            jsonObject.put(Constants.SHOP_ID, StringUtil.getString(orderOrganizationDetailEntity.getId()));
            jsonObject.put("orderDeptId", StringUtil.getString(orderOrganizationDetailEntity.getOrderDeptId()));
            jsonObject.put("mealName", orderOrganizationDetailEntity.getMealName());
            // This flag is the only body difference from the summary request to the same endpoint.
            // Without it the two requests are identical.
            jsonObject.put("dishDetails", "1");
            jsonObject.put("useMealTime", orderOrganizationDetailEntity.getUseMealTime());
            jsonObject.put("takeMealType", orderOrganizationDetailEntity.getTakeMealType());
            jsonObject.put("takeMealStatus", orderOrganizationDetailEntity.getTakeMealStatus());
        }

        // The response is parsed as a list of OrderOrganizationDetailReqEntity, not as the summary
        // entry type.
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/getDishDetails", jsonObject, new ReqCallBack<List<OrderOrganizationDetailReqEntity>>() {
            @Override
            public void onReqSuccess(List<OrderOrganizationDetailReqEntity> orderOrganizationDetailReqEntity) {
                mBaseLoadedListener.onSuccess(1, orderOrganizationDetailReqEntity);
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
