/*
 * Runs a two-step coupon flow that shares couponsList. getCouponNotGet fetches the unclaimed
 * coupons and caches them there. claimLittleMarketCoupons then builds one claim entry per cached
 * coupon and posts them together. The fetch must succeed first. Otherwise the cache is empty or
 * stale, and the claim posts an empty array or old entries. Fetch results and claim results go to
 * two separate listeners.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.interactor.IOrderPaySuccessInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPaySuccessInteractorImpl implements IOrderPaySuccessInteractor {

    /**
     * Each successful fetch replaces the contents of this list.
     * claimLittleMarketCoupons reads the whole list, so it covers the coupons from the latest fetch.
     */
    private List<CouponUnclaimedEntity> couponsList = new ArrayList<>();
    /**
     * Receives fetch results. It gets the list when the list is not empty, and onFailure with an
     * empty message when it is null or empty.
     */
    private final BaseLoadedListener<List<CouponUnclaimedEntity>> listener;

    /**
     * Receives the Boolean the claim endpoint returns, and any claim failure or business error.
     */
    private final BaseLoadedListener<Boolean> claimCouponListener;

    public OrderPaySuccessInteractorImpl(BaseLoadedListener<List<CouponUnclaimedEntity>> listener, BaseLoadedListener<Boolean> claimCouponListener) {
        this.listener = listener;
        this.claimCouponListener = claimCouponListener;
    }

    @Override
    public void getCouponNotGet() {
        HashMap<String, String> params = new HashMap<>(1);
        // activityLocation is always "2". The map is created with capacity 1 because it holds only
        // this one entry.
        params.put("activityLocation", "2");
        RequestManager.getInstance().requestGetByAsync("marketing/v2/marketing/activity/getValidLittleMarketCouponByCurrentUser", params, new ReqCallBack<List<CouponUnclaimedEntity>>() {
            @Override
            public void onReqSuccess(List<CouponUnclaimedEntity> result) {
                // The cache is cleared before the result is checked, so a null or empty response
                // also wipes coupons from an earlier fetch.
                couponsList.clear();
                if (result != null && result.size() > 0) {
                    couponsList.addAll(result);
                    listener.onSuccess(1, result);
                } else {
                    // An empty result is reported through onFailure with an empty message. This
                    // keeps it apart from the transport failures that go to onException.
                    listener.onFailure("");
                }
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

    @Override
    public void claimLittleMarketCoupons() {
        ArrayList<Map<String, Object>> params = new ArrayList<>();
        // Cached coupons are not grouped by activity. Two coupons c1 and c2 of activity A become
        // [{activityId A, couponIdList [c1]}, {activityId A, couponIdList [c2]}].
        for (int i = 0; i < couponsList.size(); i++) {
            CouponUnclaimedEntity couponUnclaimedEntity = couponsList.get(i);
            // Each cached entry needs both nested beans, because both are dereferenced directly.
            CouponUnclaimedEntity.CtnMarketingEnterpriseBean ctnMarketingEnterprise = couponUnclaimedEntity.getCtnMarketingEnterprise();
            CouponUnclaimedEntity.CtnCouponBean ctnCoupon = couponUnclaimedEntity.getCtnCoupon();

            Map<String, Object> map = new HashMap<>();
            map.put("activityId", ctnMarketingEnterprise.getActivityId());
            ArrayList<String> couponIdList = new ArrayList<>();
            couponIdList.add(ctnCoupon.getId());
            map.put("couponIdList", couponIdList);
            params.add(map);
        }

        String json = JSON.toJSONString(params);
        // The list is serialized to a JSON string and posted as that string, not as a map.
        RequestManager.getInstance().requestPostByAsyn("marketing/v2/api/activity/coupon/receive", json, new ReqCallBack<Boolean>() {
            @Override
            public void onReqSuccess(Boolean result) {
                claimCouponListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Claim failures go to onFailure, not onException, so the claim listener gets the
                // raw text through the same method as an empty fetch.
                claimCouponListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                claimCouponListener.onBusinessError(error);
            }
        });
    }
}
