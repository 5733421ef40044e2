/*
 * Requests a page of shop windows by posting filter values, paging values and a one-field sort
 * order asynchronously, then hands the parsed WindowDataEntity to the listener with code 1. The
 * endpoint depends on scope and shop id: when both are empty the request goes to a different list
 * endpoint, otherwise it goes to the ordering one. Failure messages go to the listener's
 * onException and server errors go to its onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderSortBean;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.interactor.IGetShopWindowListInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗口信息列表实现类
 */
public class ShopWindowListInteractorImpl implements IGetShopWindowListInteractor {
    /**
     * Typed listener that receives every outcome of getShopWindowList; it is fixed at
     * construction.
     */
    private final BaseLoadedListener<WindowDataEntity> mBillListListener;

    public ShopWindowListInteractorImpl(BaseLoadedListener<WindowDataEntity> billListListener) {
        this.mBillListListener = billListListener;
    }

    @Override
    public void getShopWindowList(String takeMealTime, String takeMealType, int order, String pageNum, String pageSize, String scope, String shopId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("takeMealTime", takeMealTime);
        jsonObject.put("takeMealType", takeMealType);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("scope", scope);
        jsonObject.put(Constants.SHOP_ID, shopId);
        // The sort is always a single entry on person_avg, with the int order sent in its string
        // form; for example, order 1 becomes "1". Callers can set only the order value, not the
        // field.
        List<OrderSortBean> orderSortBeans = new ArrayList<>();
        OrderSortBean orderSortBean = new OrderSortBean();
        orderSortBean.setField("person_avg");
        orderSortBean.setOrder(String.valueOf(order));
        orderSortBeans.add(orderSortBean);
        jsonObject.put("orderby", orderSortBeans);
        String url = "ordering/ctnordering/getShopWindowList";
        // TextUtils.isEmpty treats null and "" alike, so a null scope with shopId "" selects the
        // alternate endpoint. If either one has text, the default URL stays.
        if (TextUtils.isEmpty(scope) && TextUtils.isEmpty(shopId)) {
            url = "order/orderShopWindow/V1/getShopWindowList";
        }
        RequestManager.getInstance().requestPostByAsyn(url, jsonObject, new ReqCallBack<WindowDataEntity>() {
            @Override
            public void onReqSuccess(final WindowDataEntity result) {
                mBillListListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mBillListListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBillListListener.onBusinessError(error);
            }
        });
    }
}
