/*
 * Fetches a ZszCardInfoEntity for the stored token with a GET to API.URL_ZSZ_CARD_INFO. Success is
 * reported with code 0, and both failure text and server errors reach the listener through
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ZszCardInfoEntity;
import com.galnovex.trip.interactor.IZszInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class ZszInteractorImpl implements IZszInteractor {
    private BaseLoadedListener mBaseLoadedListener;

    /**
     * The single listener passed here receives every outcome of requestZszCardInfo.
     */
    public ZszInteractorImpl(BaseLoadedListener ybzInfoListener) {
        mBaseLoadedListener = ybzInfoListener;
    }


    @Override
    public void requestZszCardInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The global token is the only query field, and it is read at call time.
        hashMap.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestGetByAsync(API.URL_ZSZ_CARD_INFO, hashMap, new ReqCallBack<ZszCardInfoEntity>() {
            @Override
            public void onReqSuccess(ZszCardInfoEntity result) {
                mBaseLoadedListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // Failure text is wrapped in an ErrorBean, so callers handle both kinds of error
                // in one place.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
