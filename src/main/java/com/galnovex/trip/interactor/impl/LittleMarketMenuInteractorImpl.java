/*
 * Loads the little-market menu and its unclaimed coupons, then claims those coupons in one batch
 * request, reporting each step through its own listener. getCouponNotGet stores the fetched coupon
 * list in couponsList, and claimLittleMarketCoupons builds its request body from that stored list.
 * Until a coupon fetch has returned a non-null list, a claim sends an empty array. Menu results go
 * to the untyped listener, coupon lists to the coupon listener and the claim's Boolean to the
 * claim listener, each with success code 1.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.entity.LittleMarketMenu;
import com.galnovex.trip.presenter.ILittleMarketMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LittleMarketMenuInteractorImpl implements ILittleMarketMenuPresenter {

    /**
     * Receives menu results only; it is raw-typed and is the one listener field that is not final.
     */
    private BaseLoadedListener mBaseLoadedListener;
    private final BaseLoadedListener<List<CouponUnclaimedEntity>> listener;
    private final BaseLoadedListener<Boolean> claimCouponListener;
    /**
     * Starts empty and is replaced wholesale by each non-null coupon fetch; it is the only input
     * of the claim request.
     */
    private List<CouponUnclaimedEntity> couponsList = new ArrayList<>();

    public LittleMarketMenuInteractorImpl(BaseLoadedListener listener, BaseLoadedListener<List<CouponUnclaimedEntity>> couponListener, BaseLoadedListener<Boolean> claimListener) {
        this.mBaseLoadedListener = listener;
        this.listener = couponListener;
        this.claimCouponListener = claimListener;
    }

    @Override
    public void requestLittleMarketMenu(String trandId, String order) {
        // Both values are sent as GET query parameters, named tenantId and order.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tenantId", trandId);
        hashMap.put("order", order);
        RequestManager.getInstance().requestGetByAsync("ordering/ctnappdish/getMenuDish/", hashMap, new ReqCallBack<List<LittleMarketMenu>>() {
            @Override
            public void onReqSuccess(List<LittleMarketMenu> bean) {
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

    /**
     * 获取号外,优惠券
     */
    @Override
    public void getCouponNotGet() {
        HashMap<String, String> params = new HashMap<>(1);
        // activityLocation is always sent as 0, since the method takes no argument to vary it.
        params.put("activityLocation", "0");

        RequestManager.getInstance().requestGetByAsync("marketing/v2/marketing/activity/getValidLittleMarketCouponByCurrentUser", params, new ReqCallBack<List<CouponUnclaimedEntity>>() {
            @Override
            public void onReqSuccess(List<CouponUnclaimedEntity> result) {
                // A null list triggers no callback at all and leaves the previously stored coupons
                // in place, so a later claim reuses them.
                if (result != null) {
                    couponsList = result;
                    listener.onSuccess(1, result);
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
    public void claimLittleMarketCoupons( ) {

        ArrayList<Map<String, Object>> params = new ArrayList<>();

        // Each stored coupon becomes one map in the array; an empty couponsList yields an empty
        // array and the POST is still sent.
        for (int i = 0; i < couponsList.size(); i++) {
            CouponUnclaimedEntity couponUnclaimedEntity = couponsList.get(i);
            CouponUnclaimedEntity.CtnMarketingEnterpriseBean ctnMarketingEnterprise = couponUnclaimedEntity.getCtnMarketingEnterprise();
            CouponUnclaimedEntity.CtnCouponBean ctnCoupon = couponUnclaimedEntity.getCtnCoupon();

            HashMap<String, Object> map = new HashMap<>();
            map.put("activityId", ctnMarketingEnterprise.getActivityId());

            //couponIdList
            ArrayList<String> couponIdList = new ArrayList<>();
            // Each entry carries a one-element id list, so two stored coupons from the same
            // activity still become two separate entries.
            couponIdList.add(ctnCoupon.getId());
            map.put("couponIdList", couponIdList);

            params.add(map);
        }

        // With two stored coupons the body serialises to an array of two objects, each shaped like
        // {activityId: A, couponIdList: [C]}, and is posted as a JSON string.
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().requestPostByAsyn("marketing/v2/api/activity/coupon/receive", json, new ReqCallBack<Boolean>() {
            @Override
            public void onReqSuccess(Boolean result) {
                claimCouponListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // onFailure messages reach this listener through its onFailure, while the other
                // requests in this class route them to onException.
                claimCouponListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                claimCouponListener.onBusinessError(error);
            }
        });
    }
}
