/*
 * Asks the server how many messages are unread and passes the raw reply string to a single
 * listener with code 1. No parameters are sent. A plain failure message reaches onException and an
 * ErrorBean reaches onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.interactor.IMsgUnreadInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class MsgUnreadInteractorImpl implements IMsgUnreadInteractor {

    private BaseLoadedListener<String> mMsgCountListener;

    public MsgUnreadInteractorImpl(BaseLoadedListener<String> mMsgCountListener) {
        this.mMsgCountListener = mMsgCountListener;
    }

    @Override
    public void requestMsgUnreadCount() {
        // The map is empty on purpose because the request carries no parameters, so an initial
        // capacity of zero is enough.
        HashMap<String, String> hashMap = new HashMap<>(0);
        RequestManager.getInstance().requestGetByAsync("basic/appbasic/getUnReadMessageCount", hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The count arrives as an unparsed string, so the listener must convert it.
                mMsgCountListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mMsgCountListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mMsgCountListener.onBusinessError(error);

            }
        });
    }
}
