/*
 * Requests an ordering code from the server. requestOrganizationCode builds a JSON body from the
 * shop, meal, department, meal time and take-meal type, and posts it to
 * ordering/ctnordering/getOrderDeptId. The resulting TakeMealCodeBean, or the failure, is passed
 * to the listener. No token is added to this body.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.TakeMealCodeBean;
import com.galnovex.trip.presenter.IOrganizationCodePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

/**
 * @description: 获取订餐编码
 */
public class OrganizationCodeInteractorImpl implements IOrganizationCodePresenter {

    /**
     * Raw-typed listener, so the TakeMealCodeBean reaches it as an untyped object.
     */
    private  BaseLoadedListener mBaseLoadedListener;

    public OrganizationCodeInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestOrganizationCode(int takeMealType, String userMealTime, String shopId,
                                        String shopName, String mealName, String orderDeptId) {
        JSONObject jsonObject = new JSONObject();

        // A shopId of "0" leaves the shop id key out entirely; a null shopId still passes, because
        // "0".equals(null) is false.
        if(!"0".equals(shopId)){
            jsonObject.put(Constants.SHOP_ID, StringUtil.getString(shopId));
        }
        // The shop name is always sent, even when the shop id was skipped.
        jsonObject.put(Constants.SHOP_NAME,StringUtil.getString( shopName));
        jsonObject.put("mealName", StringUtil.getString(mealName));
        // orderDeptId and useMealTime are put as given, without getString.
        jsonObject.put("orderDeptId", orderDeptId);
        jsonObject.put("useMealTime", userMealTime);
        // takeMealType is stored as an int, not a string.
        jsonObject.put("takeMealType", takeMealType);

        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/getOrderDeptId", jsonObject, new ReqCallBack<TakeMealCodeBean>() {
            @Override
            public void onReqSuccess(TakeMealCodeBean bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // Only the plain failure message reaches the listener, through onException.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });

    }
}
