/*
 * Queries the WeiXin binding state with one GET to API.URL_WX_GET_STATE. It passes the
 * WeiXinStateEntity, the failure text or the ErrorBean to the single listener.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.WeiXinStateEntity;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class WeiXinStateInteractorImpl implements ICommonDetailPresenter<String> {
    private BaseLoadedListener<WeiXinStateEntity> mListener;

    public WeiXinStateInteractorImpl(BaseLoadedListener<WeiXinStateEntity> listener) {
        mListener = listener;
    }

    @Override
    public void getDetailData(String param) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The only query field is the global token, read at the moment of the call.
        hashMap.put("token", StringUtil.getString(Constants.TOKEN));
        RequestManager.getInstance().requestGetByAsync(API.URL_WX_GET_STATE, hashMap, new ReqCallBack<WeiXinStateEntity>() {
            @Override
            public void onReqSuccess(WeiXinStateEntity result) {
                // Success is reported with code 1.
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
