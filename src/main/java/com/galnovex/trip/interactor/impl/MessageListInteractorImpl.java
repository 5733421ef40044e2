/*
 * Loads one page of message history and hands the parsed MessageBean to a single listener with
 * code 1. The page number comes from the caller while the page size is fixed. A plain failure
 * message reaches onException and an ErrorBean reaches onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.MessageBean;
import com.galnovex.trip.interactor.IMessageListInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 消息列表
 */
public class MessageListInteractorImpl implements IMessageListInteractor {

    private BaseLoadedListener<MessageBean> mGoodListListener;

    public MessageListInteractorImpl(BaseLoadedListener<MessageBean> listener) {
        mGoodListListener = listener;
    }

    @Override
    public void requestMessageList(String userId, String page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("current", page);
        // Page size is fixed at ten, so callers can choose only which page to load.
        params.put("size", "10");

        // The parameter map is converted into a fastjson JSONObject before being handed to the GET
        // request.
        RequestManager.getInstance().requestGetByAsync("basic/appbasic/getMessageHistoryPage", JSONObject.parseObject(JSON.toJSONString(params)), new ReqCallBack<MessageBean>() {

            @Override
            public void onReqSuccess(MessageBean orderData) {
                mGoodListListener.onSuccess(1, orderData);

            }

            @Override
            public void onFailure(String result) {
                mGoodListListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mGoodListListener.onBusinessError(error);

            }
        });
    }
}
