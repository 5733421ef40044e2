/*
 * Requests the DeviceInfo list for one shop-window id with an asynchronous GET through the
 * RequestManager singleton, and passes the result to IDeviceInfoView.
 */
package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.DeviceInfo;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IDeviceInfoView;

import java.util.List;

public class DeviceInfoPresenterImpl {
    private IDeviceInfoView iView;

    public DeviceInfoPresenterImpl(IDeviceInfoView v) {
        iView = v;
    }

    public void fetchDeviceInfo(String shopwindowId) {
        JSONObject param = new JSONObject();
        // The id is appended to the path as its last segment, so "12" gives
        // ".../getDeviceInfoByShopWindowId/12". The JSON parameter object stays empty.
        RequestManager.getInstance().requestGetByAsync("basic/ctndeviceinfo/getDeviceInfoByShopWindowId/" + shopwindowId, param, new ReqCallBack<List<DeviceInfo>>() {
            @Override
            public void onReqSuccess(List<DeviceInfo> result) {
                iView.fetchDeviceInfo(result);
            }

            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onError(ErrorBean error) {

            }
        });
    }
}
