/*
 * Marks a message as read with a PUT request and reports the result to one listener. The unique id
 * goes into the URL path with an empty body. Success passes the reply string with code 1, a plain
 * failure message goes to onException, and an ErrorBean goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.interactor.IMessageInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class MessageInteractorImpl implements IMessageInteractor {

    private BaseLoadedListener<String> loadedListener;

    public MessageInteractorImpl(BaseLoadedListener<String> baseLoadedListener) {
        this.loadedListener = baseLoadedListener;
    }

    @Override
    public void updateMessageStatus(String id, String unique_id) {

        // Only unique_id is used to build the path, as setMessagesRead/ followed by its value.
        RequestManager.getInstance().requestPutByAsyn("basic/appbasic/setMessagesRead/" + unique_id,"", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String orderData) {
                loadedListener.onSuccess(1, orderData);

            }

            @Override
            public void onFailure(String result) {
                loadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                loadedListener.onBusinessError(error);

            }
        });
    }
}
