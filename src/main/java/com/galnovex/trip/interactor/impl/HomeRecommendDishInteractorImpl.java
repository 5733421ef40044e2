/*
 * Fetches the recommended dishes for a company and passes the list of HomeRecommendDishEntity, or
 * an error, to a BaseLoadedListener. requestHomeRecommendDishInfo appends the company id to the
 * path and sends an empty HashMap as parameters. Success maps to onSuccess with code 1, a failure
 * string to onException, and an ErrorBean to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HomeRecommendDishEntity;
import com.galnovex.trip.presenter.IHomeRecommendDishPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class HomeRecommendDishInteractorImpl implements IHomeRecommendDishPresenter {
    /**
     * Set once by the constructor, this receives every callback outcome.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public HomeRecommendDishInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestHomeRecommendDishInfo(String commanyId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The id is concatenated as given, so a null commanyId puts the text null into the path.
        RequestManager.getInstance().requestGetByAsync("ordering/ctnappdish/getRecommedDish/" + commanyId, hashMap, new ReqCallBack<List<HomeRecommendDishEntity>>() {

            @Override
            public void onReqSuccess(List<HomeRecommendDishEntity> bean) {
                mBaseLoadedListener.onSuccess(1, bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }

        });

    }
}
