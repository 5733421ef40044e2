/*
 * Posts a new evaluation for an order and loads the dishes of an order, and each request reports
 * to its own listener given at construction. createEvaluate copies the entity's fields into a
 * JSONObject body, and getFoodList fetches a list parsed into FoodBean objects; both report
 * success with code 1, plain failures through onException and server errors through
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CreateEvaluateEntity;
import com.galnovex.trip.entity.FoodBean;
import com.galnovex.trip.interactor.ICreateEvaluateInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

/**
 * 功能描述： 大众/数据层/创建评价
 */
public class CreateEvaluateInteractorImpl implements ICreateEvaluateInteractor {
    /**
     * Receives only the results of createEvaluate.
     */
    private BaseLoadedListener createEvaluateListener;
    /**
     * Receives only the results of getFoodList, so replies to the two requests reach separate
     * listeners even when both are in flight.
     */
    private BaseLoadedListener foodListListener;

    public CreateEvaluateInteractorImpl(BaseLoadedListener listener, BaseLoadedListener foodListListener) {
        this.createEvaluateListener = listener;
        this.foodListListener = foodListListener;
    }

    @Override
    public void createEvaluate(String token, String orderId, CreateEvaluateEntity createEvaluateEntity) {
        JSONObject object = new JSONObject();
        // With a null entity the body stays an empty JSONObject, and the request is still posted.
        if (createEvaluateEntity!=null){
           // Values are read straight from the entity's fields under fixed JSON keys, except
           // ctnMenuEvaluates, which comes through its getter.
           object.put("content",createEvaluateEntity.content);
              object.put("score",createEvaluateEntity.score);
                object.put("anonymous",createEvaluateEntity.anonymous);
                  object.put("orderId",createEvaluateEntity.orderId);
                    object.put("serviceScore",createEvaluateEntity.serviceScore);
                      object.put("safeScore",createEvaluateEntity.safeScore);
                        object.put("flavorScore",createEvaluateEntity.flavorScore);
                          object.put("environmentScore",createEvaluateEntity.environmentScore);
                          object.put("ctnMenuEvaluates",createEvaluateEntity.getCtnMenuEvaluates());
        }
        RequestManager.getInstance().requestPostByAsyn("order/ctnevaluate/save", object, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                createEvaluateListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                createEvaluateListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                createEvaluateListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getFoodList(String orderId) {
        JSONObject jsonObject = new JSONObject();
        // The order id forms the last path segment and the empty JSONObject adds no parameters;
        // the reply is parsed into a list of FoodBean.
        RequestManager.getInstance().requestGetByAsync("order/ctnordermenu/inner/" + orderId, jsonObject, new ReqCallBack<List<FoodBean>>() {
            @Override
            public void onReqSuccess(List<FoodBean> result) {
                foodListListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                foodListListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                foodListListener.onBusinessError(error);
            }
        });
    }
}
