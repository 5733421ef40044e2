/*
 * Loads the home data for the current user's personal page and delivers it to a single listener.
 * The user id is sent as a GET query parameter, and the reply is parsed into a MineDataBean that
 * is passed on with code 1. A plain failure message reaches onException as a string, and an
 * ErrorBean reaches onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.MineDataBean;
import com.galnovex.trip.presenter.IMineDataPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class MineDataInteractorImpl implements IMineDataPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public MineDataInteractorImpl(BaseLoadedListener baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void requestMineData(String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", StringUtil.getString(userId));
        // The user id is the only query parameter on this GET request.
        RequestManager.getInstance().requestGetByAsync("order/myself/V1/home", hashMap, new ReqCallBack<MineDataBean>() {
            @Override
            public void onReqSuccess(MineDataBean bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // Only the raw message string reaches the listener on this path.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);

            }
        });
    }
}
