/*
 * Submits an evaluation for an order and loads that order's food list, both through one interactor
 * built with two listeners. Neither call shows a loading dialog, so the listeners only relay
 * results: the food list goes to the view's getFoodList, and the submit result string goes to
 * createEvaluate. Exceptions and business errors go to the view. onFailure in both listeners has
 * an empty body, so a failure leaves the view without any call.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CreateEvaluateEntity;
import com.galnovex.trip.entity.FoodBean;
import com.galnovex.trip.interactor.ICreateEvaluateInteractor;
import com.galnovex.trip.interactor.impl.CreateEvaluateInteractorImpl;
import com.galnovex.trip.presenter.ICreateEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICreateEvaluateView;

import java.util.List;

public class CreateEvaluatePresenterImpl implements ICreateEvaluatePresenter {
    private Context mContext;
    private ICreateEvaluateView createEvaluateView;
    private ICreateEvaluateInteractor createEvaluateInteractor;

    public CreateEvaluatePresenterImpl(Context context, ICreateEvaluateView iCreateEvaluateView) {
        this.mContext = context;
        this.createEvaluateView = iCreateEvaluateView;
        // The submit listener goes in first and the food list listener second, so each call
        // reports to its own callbacks.
        this.createEvaluateInteractor = new CreateEvaluateInteractorImpl(new CreateEvaluateListener(), new FoodListListener());
    }

    @Override
    public void createEvaluate(String token, String orderId, CreateEvaluateEntity createEvaluateEntity) {
        // The token and order id are forwarded as given; nothing here checks them for null or
        // empty values.
        createEvaluateInteractor.createEvaluate(token, orderId, createEvaluateEntity);
    }

    @Override
    public void getFoodList(String orderId) {
        createEvaluateInteractor.getFoodList(orderId);
    }

    private class FoodListListener extends BaseLoadedListener<List<FoodBean>> {
        @Override
        public void onSuccess(int eventTag, List<FoodBean> foodBeen) {
            // The list goes to the view as received, with no filtering or null check here.
            createEvaluateView.getFoodList(foodBeen);
        }

        @Override
        public void onFailure(String msg) {

        }

        @Override
        public void onException(String msg) {
            createEvaluateView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean mError) {
            createEvaluateView.showBusinessError(mError);
        }

    }

    private class CreateEvaluateListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String message) {
            // The message string from the interactor is passed to the view unchanged.
            createEvaluateView.createEvaluate(message);
        }

        @Override
        public void onFailure(String msg) {

        }

        @Override
        public void onException(String msg) {
            createEvaluateView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean mError) {
            createEvaluateView.showBusinessError(mError);
        }
    }
}
