/*
 * Issues the four invite-screen requests as asynchronous GETs through the RequestManager singleton
 * and forwards each outcome to the one listener supplied at construction. Every success carries
 * its own code: 1 for the old-user check, 2 for the invite description, 3 for the reward and 4 for
 * the share coupons. The single Object-typed listener tells the results apart by that code and
 * casts the payload itself. Each onFailure message goes to onException and each onError bean to
 * onBusinessError. The four methods keep no state between calls and may be invoked in any order.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.entity.HomeCouponEntity;
import com.galnovex.trip.interactor.ILittleMarketInviteInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LittleMarketInviteInteractorImpl implements ILittleMarketInviteInteractor {


    /**
     * Typed as Object because the four requests return different payloads: a map, a string, a map
     * of integers and a coupon list.
     */
    private final BaseLoadedListener<Object> listener;

    public LittleMarketInviteInteractorImpl(BaseLoadedListener<Object> listener) {
        this.listener = listener;
    }


    /**
     * 检测是否为老用户
     */
    @Override
    public void checkOldUser() {
        // No query parameters are sent; the result map is passed through unchanged with code 1.
        RequestManager.getInstance().requestGetByAsync("order/apphome/activity/V1/invitationUrl", new HashMap<String, String>(0), new ReqCallBack<Map<String, Object>>() {
            @Override
            public void onReqSuccess(Map<String, Object> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                listener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                listener.onBusinessError(error);
            }
        });
    }


    /**
     * 获取邀请相关信息
     */
    @Override
    public void getInviteInfo() {
        // The description arrives as a plain string and is forwarded as-is with code 2.
        RequestManager.getInstance().requestGetByAsync("order/ctnorderinfo/getActivityDescription", new HashMap<String, String>(0), new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                listener.onSuccess(2, result);
            }

            @Override
            public void onFailure(String result) {
                listener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                listener.onBusinessError(error);
            }
        });
    }

    /**
     * 获取邀请奖励
     */
    @Override
    public void getInviteReward() {
        // The reward is parsed as a map with integer values and forwarded with code 3.
        RequestManager.getInstance().requestGetByAsync("order/apphome/activity/V1/coupon", new HashMap<String, String>(0), new ReqCallBack<Map<String, Integer>>() {
            @Override
            public void onReqSuccess(Map<String, Integer> result) {
                listener.onSuccess(3, result);
            }

            @Override
            public void onFailure(String result) {
                listener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                listener.onBusinessError(error);
            }
        });
    }

    /**
     * 获取分享内容
     */
    @Override
    public void getShareText() {
        HashMap<String, String> params = new HashMap<>(2);

        // The tenant id is read from the app's shared preferences on every call, so it reflects
        // whatever was last stored under tenantId; this class keeps no copy of it.
        String tenantId = new AppSharedPreferences(MyApplication.getContext()).getString("tenantId");
        params.put("tenantId", tenantId);
        params.put("isEncrypt", "false");

        // Both entries travel as query parameters of the GET; the returned coupon list is
        // forwarded with code 4.
        RequestManager.getInstance().requestGetByAsync("order/ctnorderinfo/getNewPersonCouponNoToken", params, new ReqCallBack<List<HomeCouponEntity>>() {
            @Override
            public void onReqSuccess(List<HomeCouponEntity> result) {
                listener.onSuccess(4, result);
            }

            @Override
            public void onFailure(String result) {
                listener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                listener.onBusinessError(error);
            }
        });


    }
}
