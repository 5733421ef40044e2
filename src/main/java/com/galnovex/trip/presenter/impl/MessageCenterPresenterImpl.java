/*
 * Deletes messages and marks all messages read for the message center screen. Deletion goes
 * through an interactor made in the constructor, whose results come back to ClearMessageListener.
 * Marking read posts straight through the RequestManager singleton with an anonymous callback. On
 * both paths a success string goes to the view and every error is shown only as a toast, so the
 * view never gets an error callback.
 */
package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.interactor.impl.MessageCenterInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.MessageCenterView;

/**
 * 消息中心：删除消息（id 为空时清空全部）与全部已读。
 */
public class MessageCenterPresenterImpl implements ICommonDetailPresenter<String> {

    private final MessageCenterView mView;
    private final ICommonDetailPresenter<String> mClearInteractor;

    public MessageCenterPresenterImpl(MessageCenterView view) {
        mView = view;
        mClearInteractor = new MessageCenterInteractorImpl(new ClearMessageListener());
    }

    /**
     * 删除消息
     *
     * @param id 消息id，为空时清空全部消息
     */
    @Override
    public void getDetailData(String id) {
        mClearInteractor.getDetailData(id);
    }

    /**
     * 全部已读
     */
    public void readAllMessage() {
        // An empty JSONObject is sent as the body, and nothing here names a user or message, so
        // which messages are affected is left to the endpoint.
        RequestManager.getInstance().requestPostByAsyn(API.URL_LIFE_READ_ALL_MESSAGE, new JSONObject(), new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.readAllMessageSucceed(result);
            }

            @Override
            public void onFailure(String result) {
                ToastUtils.show(result);
            }

            @Override
            public void onError(ErrorBean error) {
                // A null ErrorBean falls back to a fixed network-failure text instead of calling
                // getMsg on null.
                ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
            }
        });
    }

    private class ClearMessageListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mView.clearMessageSucceed(data);
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
