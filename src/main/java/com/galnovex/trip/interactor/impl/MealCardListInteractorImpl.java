/*
 * Loads the current user's meal cards with one asynchronous POST and hands the returned list to
 * the listener given at construction with success code 0.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.MealCard;
import com.galnovex.trip.presenter.IMealCardListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

public class MealCardListInteractorImpl implements IMealCardListPresenter {

    private BaseLoadedListener mealCardListListener;

    public MealCardListInteractorImpl(BaseLoadedListener mealCardLoadedListener) {
        this.mealCardListListener = mealCardLoadedListener;
    }


    @Override
    public void getMealCardList() {
        // An empty JSON object is posted as the body; the request takes no parameters from the
        // caller.
        JSONObject jsonObject = new JSONObject();
        RequestManager.getInstance().requestPostByAsyn("company/ctnusercard/getUserCard", jsonObject, new ReqCallBack<List<MealCard>>() {
            @Override
            public void onReqSuccess(List<MealCard> result) {
                mealCardListListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // onFailure messages are wrapped in an ErrorBean carrying the text and delivered
                // through onBusinessError, so the listener handles both failure kinds in one
                // method.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mealCardListListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mealCardListListener.onBusinessError(error);
            }
        });
    }

}
