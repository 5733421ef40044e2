/*
 * Handles a notification-click broadcast. When the user is logged in, it reads a NotifyEntity from
 * the intent and, if the entity has an id, marks that message read on the server. It then routes
 * to the message screen, or to home when no entity is attached.
 */
package com.galnovex.trip.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.entity.NotifyEntity;
import com.galnovex.trip.interactor.impl.MessageInteractorImpl;
import com.galnovex.trip.share.listeners.BaseLoadedListener;

/**
 * 小红点，消息点击，监听
 */

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null, which takes the home branch below.
        NotifyEntity messageEntity = (NotifyEntity) intent.getSerializableExtra("DataBean");
        // When the user is not logged in, the broadcast is dropped with no navigation at all.
        if (MyApplication.isLogin) {
            if (messageEntity != null) {
                if (!TextUtils.isEmpty(messageEntity.getMessageId())) {
                    // 发送请求，更新消息已读状态
                    updateMessageState(messageEntity.getMessageId());
                }
                IntentUtil.intentToMessage(context, messageEntity, true);
            } else {
                IntentUtil.intentToHome(context);
            }
        }
    }

    /**
     * 将已读消息置为已读状态
     */
    public void updateMessageState(String id) {
        // Fire-and-forget: every callback is empty, so success and any failure leave no trace, and
        // the click flow does not wait for the request.
        new MessageInteractorImpl(new BaseLoadedListener<String>() {
            @Override
            public void onSuccess(int eventTag, String data) {
            }

            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onException(String msg) {

            }

            @Override
            public void onBusinessError(ErrorBean error) {

            }
        }).updateMessageStatus("1", id);
    }
}
