/*
 * Loads one PlusInforEntity from the URL_GET_PLUS endpoint and hands it to the listener given at
 * construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.PlusInforEntity;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @packageName: com.galnovex.trip.interactor.impl
 * @className: PlusInforInteractorImpl
 */
public class PlusInforInteractorImpl implements ICommonDetailPresenter<String> {
    /**
     * Typed listener, so onSuccess receives a PlusInforEntity with code 1.
     */
    private BaseLoadedListener<PlusInforEntity> mListener;

    public PlusInforInteractorImpl(BaseLoadedListener<PlusInforEntity> listener) {
        mListener = listener;
    }

    @Override
    public void getDetailData(String apply_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The GET is sent with an empty parameter map, and the reply is decoded as a
        // PlusInforEntity.
        RequestManager.getInstance().requestGetByAsync(API.URL_GET_PLUS, hashMap, new ReqCallBack<PlusInforEntity>() {

            @Override
            public void onReqSuccess(PlusInforEntity result) {
                mListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Failure text goes to onException and ErrorBean failures to onBusinessError, so
                // the listener must handle both.
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });
    }
}
