/*
 * Fetches one page of evaluations for a dish and reports it to a single listener. Shop, menu and
 * dish ids plus paging values are posted as a JSON body. A FoodEvaluateBean comes back with code
 * 1. A plain failure message reaches onException as a string, and an ErrorBean reaches
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.FoodEvaluateBean;
import com.galnovex.trip.presenter.IMenuDishEvaluatePagePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class MenuDishEvaluatePageInteractorImpl implements IMenuDishEvaluatePagePresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public MenuDishEvaluatePageInteractorImpl(BaseLoadedListener baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void getMenuDishEvaluatePage(boolean isSwipe, String shopId, String menuId, String dishId, String pageNum, String pageSize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopWindowId", StringUtil.getString(shopId));
        hashMap.put("menuId", StringUtil.getString(menuId));
        hashMap.put("dishId", StringUtil.getString(dishId));
        // Page number and size arrive as strings and are sent as given, so the caller decides the
        // numbering and the page length.
        hashMap.put("pageNum", StringUtil.getString(pageNum));
        hashMap.put("pageSize", StringUtil.getString(pageSize));
        // The map is turned into a fastjson JSONObject so the request goes out as a JSON body, not
        // as form fields.
        RequestManager.getInstance().requestPostByAsyn("order/ctnmenuevaluate/getDishEvaluatePage", JSONObject.parseObject(JSON.toJSONString(hashMap)), new ReqCallBack<FoodEvaluateBean>() {
            @Override
            public void onReqSuccess(FoodEvaluateBean bean) {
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
