/*
 * Submits a free-sheet order. Each field of FreeSheetOrderEntity is copied into a JSON body, a
 * fixed isRead flag is added, selfMentionTime is included when present, and the body is POSTed
 * through RequestManager. The String reply goes to onSuccess with code 1. Transport failures reach
 * the listener as a raw string through onException. Server errors arrive as ErrorBean through
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.FreeSheetOrderEntity;
import com.galnovex.trip.presenter.IFreeSheetOrderPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class FreeSheetOrderInteractorImpl implements IFreeSheetOrderPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public FreeSheetOrderInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestFreeSheetOrder(FreeSheetOrderEntity freeSheetOrderEntity) {

        JSONObject jsonObject = new JSONObject();
        // Only the shop id and shop name keys come from Constants. The other keys are literals, so
        // renaming either kind changes what the server receives.
        jsonObject.put(Constants.SHOP_ID, freeSheetOrderEntity.getShopId());
        jsonObject.put(Constants.SHOP_NAME, freeSheetOrderEntity.getShopName());
        jsonObject.put("shopWindowDeptId", freeSheetOrderEntity.getShopWindowDeptId());
        jsonObject.put("shopWindowId", freeSheetOrderEntity.getShopWindowId());
        jsonObject.put("shopWindowName", freeSheetOrderEntity.getShopWindowName());
        jsonObject.put("orderMoney", freeSheetOrderEntity.getOrderMoney());
        jsonObject.put("orderType", freeSheetOrderEntity.getOrderType());
        jsonObject.put("takeMealType", freeSheetOrderEntity.getTakeMealType());
        jsonObject.put("shippingAddress", freeSheetOrderEntity.getShippingAddress());
        jsonObject.put("remark", freeSheetOrderEntity.getRemark());
        jsonObject.put("orderMenu", freeSheetOrderEntity.getOrderMenu());
        jsonObject.put("orderId", freeSheetOrderEntity.getOrderId());
        jsonObject.put("name", freeSheetOrderEntity.getName());
        jsonObject.put("phone", freeSheetOrderEntity.getPhone());
        // isRead is always sent as the string "0", whatever the entity holds.
        jsonObject.put("isRead", "0");
        // selfMentionTime is added only when it is non-empty. An entity whose value is "" or null
        // produces a body with no selfMentionTime key at all, not an empty value.
        if (!TextUtils.isEmpty(freeSheetOrderEntity.getSelfMentionTime()))
            jsonObject.put("selfMentionTime", freeSheetOrderEntity.getSelfMentionTime());
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/freeSheetOrder", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // Only the raw failure string reaches the listener, through onException.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
