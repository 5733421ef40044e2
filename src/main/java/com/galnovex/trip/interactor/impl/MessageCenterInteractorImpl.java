/*
 * Clears messages in one of two ways, chosen by the id argument: with no id it calls the clear-all
 * endpoint, and with an id it deletes that message. Both branches report to the same listener with
 * code 1 on success. A plain failure message goes to onException and an ErrorBean goes to
 * onBusinessError, so the caller handles both modes alike.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class MessageCenterInteractorImpl implements ICommonDetailPresenter<String> {

    private final BaseLoadedListener<String> clearMessageListener;

    public MessageCenterInteractorImpl(BaseLoadedListener<String> listener) {
        clearMessageListener = listener;
    }

    @Override
    public void getDetailData(String id) {
        String url;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        // TextUtils.isEmpty counts both null and "" as empty, so either value selects the
        // clear-all branch.
        if (TextUtils.isEmpty(id)) {
            url = API.URL_MSG_CLEAR_MESSAGE_LIST;
            // Clear-all is a GET to the URL held in the API constants, with the token passed as a
            // query parameter.
            RequestManager.getInstance().requestGetByAsync(url, params, new ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String orderData) {
                    clearMessageListener.onSuccess(1, orderData);
                }

                @Override
                public void onFailure(String result) {
                    clearMessageListener.onException(result);
                }

                @Override
                public void onError(ErrorBean error) {
                    clearMessageListener.onBusinessError(error);
                }
            });

        } else {
            params.put("id", id);
            url = "basic/appbasic/deleteBatchMessage/";
            // The id is appended to the path, so a value such as "12" hits deleteBatchMessage/12,
            // and the DELETE is sent with an empty body.
            RequestManager.getInstance().requestDeleteByAsyn(url + id, "", new ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String orderData) {
                    clearMessageListener.onSuccess(1, orderData);
                }

                @Override
                public void onFailure(String result) {
                    clearMessageListener.onException(result);
                }

                @Override
                public void onError(ErrorBean error) {
                    clearMessageListener.onBusinessError(error);
                }
            });
        }
    }
}
