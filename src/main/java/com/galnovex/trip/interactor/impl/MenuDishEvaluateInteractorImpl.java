/*
 * Fetches the evaluation summary for one dish on a menu at a shop window and reports it to a
 * single listener. The three ids are posted as a JSON body; success passes an EvaluateNumBean with
 * code 1. A plain failure message goes to onException as a raw string, while an ErrorBean goes to
 * onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.EvaluateNumBean;
import com.galnovex.trip.presenter.IMenuDishEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class MenuDishEvaluateInteractorImpl implements IMenuDishEvaluatePresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public MenuDishEvaluateInteractorImpl(BaseLoadedListener baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void getMenuDishEvaluate(String shopId, String menuId, String dishId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The shop id is sent under the key shopWindowId.
        hashMap.put("shopWindowId", StringUtil.getString(shopId));
        hashMap.put("menuId", StringUtil.getString(menuId));
        hashMap.put("dishId", StringUtil.getString(dishId));
        // The string map is serialized with fastjson and parsed back into a JSONObject, so the
        // POST body is a JSON object holding the three string fields.
        RequestManager.getInstance().requestPostByAsyn("order/ctnmenuevaluate/getDishEvaluate", JSONObject.parseObject(JSON.toJSONString(hashMap)), new ReqCallBack<EvaluateNumBean>() {
            @Override
            public void onReqSuccess(EvaluateNumBean bean) {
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
