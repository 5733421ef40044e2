/*
 * Fetches the home-top banner list with a parameterless GET and passes the parsed list of
 * AppBannerBean to the typed listener with code 1. A failure string goes to onException and an
 * ErrorBean goes to onBusinessError. The listener field is final, so each instance always reports
 * to the listener it was built with.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AppBannerBean;
import com.galnovex.trip.presenter.IGetAppBannerPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class GetAppBannerImpl implements IGetAppBannerPresenter {

    private final BaseLoadedListener<List<AppBannerBean>> mBillListListener;


    public GetAppBannerImpl(BaseLoadedListener<List<AppBannerBean>> billListListener) {
        mBillListListener = billListListener;
    }

    @Override
    public void getAppBanner() {

        // Initial capacity 0 matches a map that stays empty; the endpoint path carries the whole
        // query.
        HashMap<String, String> pamrasMap = new HashMap<>(0);

        RequestManager.getInstance().requestGetByAsync("life/v1/home/queryBannerList/home-top", pamrasMap, new ReqCallBack<List<AppBannerBean>>() {
            @Override
            public void onReqSuccess(List<AppBannerBean> billDataEntity) {
                mBillListListener.onSuccess(1, billDataEntity);
            }

            @Override
            public void onFailure(String result) {
                mBillListListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBillListListener.onBusinessError(error);
            }
        });
    }
}
