/*
 * Runs two independent asynchronous GET requests, and each one reports to its own typed listener
 * given at construction. requestSettingParamsInfo sends a department id and delivers a
 * SettingParamsEntity to the settings listener, which also receives its failures and business
 * errors. getEvaluateEnable reads one public parameter value with an empty query and delivers the
 * string only on success. Because the listeners are separate, the two calls can run in any order
 * or together without their results mixing.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.SettingParamsEntity;
import com.galnovex.trip.presenter.ISettingParamsPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class SettingParamsInteractorImpl implements ISettingParamsPresenter {

    private final BaseLoadedListener<SettingParamsEntity> mSettingParamsListener;
    private final BaseLoadedListener<String> mEvaluateEnableListener;

    public SettingParamsInteractorImpl(BaseLoadedListener<SettingParamsEntity> settingParamsListener, BaseLoadedListener<String> evaluateEnableListener) {
        this.mSettingParamsListener = settingParamsListener;
        this.mEvaluateEnableListener = evaluateEnableListener;
    }

    @Override
    public void requestSettingParamsInfo(String deptId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deptId", deptId);
        // deptId is put into the query object as given. This uses the GET variant of
        // RequestManager rather than the POST used elsewhere.
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getSettingParams", jsonObject, new ReqCallBack<SettingParamsEntity>() {
            @Override
            public void onReqSuccess(SettingParamsEntity result) {
                mSettingParamsListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mSettingParamsListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mSettingParamsListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getEvaluateEnable() {
        // The parameter name is part of the path and the query object is empty. Both the failure
        // and the error callback make no listener call, so the evaluate-enable listener hears back
        // only on success.
        RequestManager.getInstance().requestGetByAsync("admin/param/publicValue/EVALUATION_ENABLE", new JSONObject(), new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mEvaluateEnableListener.onSuccess(1, result);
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
