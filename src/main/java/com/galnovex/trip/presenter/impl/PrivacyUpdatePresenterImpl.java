package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.entity.ResultBean;
import com.galnovex.trip.presenter.PrivacyUpdatePresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.util.Keys;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IPrivacyUpdateView;

/**
 * 隐私政策是否更新。The server parameter IS_PRIVACY_CHANGE holds the current policy version
 * (yyyyMMdd, the same form SplashActivity stores on first consent). A version newer than the one
 * stored in MMKV under privacy_version asks the view to show the consent dialog again.
 */
public class PrivacyUpdatePresenterImpl implements PrivacyUpdatePresenter {

    private final IPrivacyUpdateView mView;

    public PrivacyUpdatePresenterImpl(IPrivacyUpdateView view) {
        mView = view;
    }

    @Override
    public void isPrivacyUpdate() {
        RequestManager.getInstance().requestGetByAsync(API.URL_IS_PRIVACY_CHANGE, new JSONObject(), new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (result == null) {
                    return;
                }
                String value = result;
                // The reply is either {"data":"20240101"} or the bare value.
                if (result.contains("{")) {
                    ResultBean resultBean = JSON.parseObject(result, ResultBean.class);
                    if (resultBean.data == null) {
                        return;
                    }
                    value = String.valueOf(resultBean.data);
                }
                long version;
                try {
                    version = Long.parseLong(value.trim());
                } catch (NumberFormatException e) {
                    Elog.e("isPrivacyUpdate: " + value);
                    return;
                }
                long agreedVersion = MMKV.defaultMMKV().decodeLong(Keys.PRIVACY_VERSION, 0L);
                mView.onPrivacyUpdate(version > agreedVersion, version);
            }

            // Failures leave the stored consent as it is and show nothing.
            @Override
            public void onFailure(String result) {
            }

            @Override
            public void onError(ErrorBean error) {
            }
        });
    }
}
