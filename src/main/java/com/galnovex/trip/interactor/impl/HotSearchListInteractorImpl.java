/*
 * Loads the hot search words, optionally for one city, and passes the list of HotWordsEntity, or
 * an error, to a typed BaseLoadedListener. getDataList builds the parameters and uses the path
 * held in API.URL_GRT_HOT_SEARCH_LIST. Success is forwarded with code 1, the failure text goes to
 * onException, and the ErrorBean goes to onBusinessError without wrapping.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HotWordsEntity;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class HotSearchListInteractorImpl implements ICommonListPresenter<String> {
    /**
     * The field is typed to the list result, so no cast is needed on success. It is final and set
     * once in the constructor.
     */
    private final BaseLoadedListener<List<HotWordsEntity>> mBaseLoadedListener;

    public HotSearchListInteractorImpl(BaseLoadedListener<List<HotWordsEntity>> mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getDataList(String city) {
        HashMap<String,String> params = new HashMap<>();
        // A null city leaves city_id out altogether, while an empty string is still put as city_id
        // with an empty value.
        if(city != null){
            params.put("city_id",city);
        }
        RequestManager.getInstance().requestGetByAsync(API.URL_GRT_HOT_SEARCH_LIST, params, new ReqCallBack<List<HotWordsEntity>>() {
                    @Override
                    public void onReqSuccess(List<HotWordsEntity> result) {
                        mBaseLoadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        mBaseLoadedListener.onException(result);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        mBaseLoadedListener.onBusinessError(error);
                    }
                }
        );
    }
}
