/*
 * Requests department information with the session token and reports it to one listener. Here the
 * token is put into the parameters unconditionally. Both failure paths end in onBusinessError: a
 * failure string is wrapped in a new ErrorBean, so the listener receives a single error type for
 * every failure.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.interactor.IDepartmentInfoInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class DepartmentInfoInteractorImpl implements IDepartmentInfoInteractor {

    private BaseLoadedListener mInfoListener;

    public DepartmentInfoInteractorImpl(BaseLoadedListener mInfoListener) {
        this.mInfoListener = mInfoListener;
    }

    @Override
    public void requestDepartmentInfo() {
        HashMap<String, String> pamrasMap = new HashMap<>();
        pamrasMap.put("token", Constants.TOKEN);

        RequestManager.getInstance().requestGetByAsync(API.URL_DEPARTMENT_INFO, pamrasMap, new ReqCallBack<DepartmentInfoEntity>() {
            @Override
            public void onReqSuccess(DepartmentInfoEntity result) {
                // Success is reported with code 0, unlike the code 1 used by most sibling
                // interactors, so a listener that branches on the code must expect 0 here.
                mInfoListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mInfoListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mInfoListener.onBusinessError(error);
            }
        });
    }
}
