/*
 * Loads the settings of one shop. It posts the shop id wrapped in a JSON array, then turns the
 * companyJson text of the first returned item into a RestaurantSettingEntity for the listener.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.RestaurantSettingEntity;
import com.galnovex.trip.interactor.IRestaurantSettingInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: RestaurantSettingInteractorImpl
 */
public class RestaurantSettingInteractorImpl implements IRestaurantSettingInteractor {
    private final BaseLoadedListener<RestaurantSettingEntity> mListener;

    public RestaurantSettingInteractorImpl(BaseLoadedListener<RestaurantSettingEntity> mListener) {
        this.mListener = mListener;
    }

    @Override
    public void getRestaurantSetting(String shopId) {
        // The body is a one-item list of maps, so shopId "8" is sent as the JSON text
        // [{"companyKey":"8"}].
        List<HashMap<String, String>> list = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>(1);
        map.put("companyKey", shopId);
        list.add(map);
        RequestManager.getInstance().requestPostByAsyn("basic/ctnBasicHandler/getSetting", JSONObject.toJSONString(list), new ReqCallBack<List<Map<String, String>>>() {
            @Override
            public void onReqSuccess(List<Map<String, String>> result) {
                // A null or empty reply ends here with no callback, so the listener hears nothing
                // in that case.
                if (result != null && !result.isEmpty()) {
                    // Only the first item is read; its companyJson value is itself JSON text and
                    // is parsed a second time into the entity, which is reported with code 0.
                    RestaurantSettingEntity entity = JSONObject.parseObject(result.get(0).get("companyJson"), RestaurantSettingEntity.class);
                    mListener.onSuccess(0, entity);
                }
            }

            @Override
            public void onFailure(String result) {
                mListener.onFailure(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
