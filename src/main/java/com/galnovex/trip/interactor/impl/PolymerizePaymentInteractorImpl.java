/*
 * Creates an order for payment by posting one JSON body built from a FreeSheetOrderEntity, then
 * reports the returned OrderIdBean or the failure to a single listener. The endpoint depends on
 * whether the order names a shop or a shop window.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.entity.FreeSheetOrderEntity;
import com.galnovex.trip.entity.OrderIdBean;
import com.galnovex.trip.presenter.IPolymerizePaymentPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: PolymerizePaymentInteractorImpl
 */
public class PolymerizePaymentInteractorImpl  implements IPolymerizePaymentPresenter {

    /**
     * Final and typed, so success delivers an OrderIdBean with code 1.
     */
    private final BaseLoadedListener<OrderIdBean> mBaseLoadedListener;

    public PolymerizePaymentInteractorImpl(BaseLoadedListener<OrderIdBean> mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestPolymerizePayment(FreeSheetOrderEntity freeSheetOrderEntity) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.SHOP_ID, freeSheetOrderEntity.getShopId());
        jsonObject.put(Constants.SHOP_NAME, freeSheetOrderEntity.getShopName());
        jsonObject.put("shopWindowDeptId", freeSheetOrderEntity.getShopWindowDeptId());
        jsonObject.put("shopWindowId", freeSheetOrderEntity.getShopWindowId());
        jsonObject.put("shopWindowName", freeSheetOrderEntity.getShopWindowName());
        // The money string is parsed before anything is sent, so "12.50" goes out as the number
        // 12.5, while a null or non-numeric value throws here and no request is made.
        jsonObject.put("orderMoney", Double.parseDouble(freeSheetOrderEntity.getOrderMoney()));
        jsonObject.put("payTypeId", freeSheetOrderEntity.getPayTypeId());
        jsonObject.put("dcuNum", freeSheetOrderEntity.getDcuNum());
        jsonObject.put("takeMealType", freeSheetOrderEntity.getTakeMealType());
        jsonObject.put("shippingAddress", freeSheetOrderEntity.getShippingAddress());
        jsonObject.put("remark", freeSheetOrderEntity.getRemark());
        jsonObject.put("orderMenu", freeSheetOrderEntity.getOrderMenu());
        jsonObject.put("orderId", freeSheetOrderEntity.getOrderId());
        jsonObject.put("couponIds", freeSheetOrderEntity.getCouponIds());
        jsonObject.put("discountMoney", freeSheetOrderEntity.getDiscountMoney());
        jsonObject.put("name", freeSheetOrderEntity.getName());
        jsonObject.put("phone", freeSheetOrderEntity.getPhone());
        jsonObject.put("accompanyNum", freeSheetOrderEntity.getAccompanyNum());
        jsonObject.put("entertainNum", freeSheetOrderEntity.getEntertainNum());
        // isRead and onlineMoney are fixed values, "0" and 0, on every order.
        jsonObject.put("isRead", "0");
        jsonObject.put("orderType", freeSheetOrderEntity.getOrderType());
        jsonObject.put("onlineMoney", 0);
        jsonObject.put("version", freeSheetOrderEntity.getVersion());
        // selfMentionTime is added only when non-empty; TextUtils.isEmpty counts both null and ""
        // as empty, so the key is left out in those cases.
        if (!TextUtils.isEmpty(freeSheetOrderEntity.getSelfMentionTime()))
        jsonObject.put("selfMentionTime", freeSheetOrderEntity.getSelfMentionTime());
        String url = "payservice/apppay/pay/createOrder";
        // The order goes to the little-shop endpoint only when StringUtils.isEmpty holds for both
        // shopId and shopWindowId. If either is set, say shopId "8" with no window, the order
        // stays on createOrder.
        if (StringUtils.isEmpty(freeSheetOrderEntity.getShopId()) && StringUtils.isEmpty(freeSheetOrderEntity.getShopWindowId())) {
            url = "ordering/ctnordering/V2/littleShop/polymerizePayment";
        }
        RequestManager.getInstance().requestPostByAsyn(url, jsonObject, new ReqCallBack<OrderIdBean>() {
            @Override
            public void onReqSuccess(OrderIdBean bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                // Failure text goes to onFailure here rather than onException, and ErrorBean
                // failures go to onBusinessError.
                mBaseLoadedListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
