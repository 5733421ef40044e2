/*
 * Loads evaluations for a shop window in two forms: an overall summary and a paged, score-filtered
 * list of dish evaluations. Each method posts a JSON body built from a String map and relays the
 * outcome to its own listener, with success as code 1. The two requests share no state, so they
 * may be issued in any order.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.WindowDishEvaluateBean;
import com.galnovex.trip.entity.WindowEvaluateBean;
import com.galnovex.trip.presenter.IWindowEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class WindowEvaluateInteractorImpl implements IWindowEvaluatePresenter {
    /**
     * Receives the summary returned by getWindowEvaluate.
     */
    private BaseLoadedListener mBaseLoadedListener;
    /**
     * Receives the paged dish list returned by getWindowDishEvaluate.
     */
    private BaseLoadedListener windowDishEvaluateListener;

    public WindowEvaluateInteractorImpl(BaseLoadedListener baseLoadedListener, BaseLoadedListener windowDishEvaluateListener) {
        mBaseLoadedListener = baseLoadedListener;
        this.windowDishEvaluateListener = windowDishEvaluateListener;
    }

    @Override
    public void getWindowEvaluate(String windowId, String orderType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopWindowId", StringUtil.getString(windowId));
        hashMap.put("orderType", StringUtil.getString(orderType));
        // The HashMap is serialized to JSON text and parsed back with fastjson, giving a
        // JSONObject with the same two fields as the POST body.
        RequestManager.getInstance().requestPostByAsyn("order/ctnevaluate/getShowWindowEvaluate", JSONObject.parseObject(JSON.toJSONString(hashMap)), new ReqCallBack<WindowEvaluateBean>() {
            @Override
            public void onReqSuccess(WindowEvaluateBean result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // Only the failure text reaches the listener, through onException.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getWindowDishEvaluate(boolean isSwipeRefresh, String windowId, String orderType, String predicate, String page, String pageSize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopWindowId", StringUtil.getString(windowId));
        hashMap.put("orderType", StringUtil.getString(orderType));
        // -1 stands for a predicate outside "0" to "2". predicate must not be null, since a switch
        // on a null String throws NullPointerException.
        int score = -1;
        switch (predicate) {
            case "0":
                score = 0;
                break;
            case "1":
                score = 1;
                break;
            case "2":
                score = 2;
                break;

        }
        // map the filter tab to the score values sent to the server
        switch (score) {
            // Tab 0 sends an empty score, tab 1 sends "3,4,5" and tab 2 sends "1,2". For example,
            // predicate "1" becomes score 1, and the body gets score "3,4,5".
            case 0:
                predicate = "";
                break;
            case 1:
                predicate = "3,4,5";
                break;
            case 2:
                predicate = "1,2";
                break;
        }
        // For an unmatched tab, score stays -1 and no case runs, so the original predicate text is
        // sent as the score unchanged; for example, "5" stays "5".
        hashMap.put("score", StringUtil.getString(predicate));
        // Page number and page size pass through as the strings the caller gave.
        hashMap.put("pageNum", StringUtil.getString(page));
        hashMap.put("pageSize", StringUtil.getString(pageSize));
        RequestManager.getInstance().requestPostByAsyn("order/ctnevaluate/getShowWindowDishEvaluate", JSONObject.parseObject(JSON.toJSONString(hashMap))
                , new ReqCallBack<WindowDishEvaluateBean>() {
                    @Override
                    public void onReqSuccess(WindowDishEvaluateBean result) {
                        windowDishEvaluateListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        windowDishEvaluateListener.onException(result);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        windowDishEvaluateListener.onBusinessError(error);
                    }
                });
    }
}
