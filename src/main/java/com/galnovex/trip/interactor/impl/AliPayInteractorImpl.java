/*
 * Requests Alipay order parameters from the server for a given amount, order name and trade
 * number. requestAliOrderInfo packs the three arguments plus the shared Constants.TOKEN into a
 * form map and posts it to API.URL_CREATE_ALI_PAYPARAM. The string reply, or the failure, goes to
 * the listener supplied at construction.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.interactor.IAliPayInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class AliPayInteractorImpl  implements IAliPayInteractor{
    /**
     * Receives every outcome of the request; it is set once in the constructor.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public AliPayInteractorImpl(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }


    @Override
    public void requestAliOrderInfo(String amount, String order_name, String out_trade_no) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("amount", StringUtil.getString(amount));
        map.put("order_name", StringUtil.getString(order_name));
        map.put("out_trade_no", StringUtil.getString(out_trade_no));
        map.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestPostByAsyn(API.URL_CREATE_ALI_PAYPARAM, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                // The reply is passed on as a raw String with 1 as the first argument, leaving any
                // parsing to the listener.
                mBaseLoadedListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // Transport failures arrive as plain text and go to onException, while
                // server-reported errors go to onBusinessError below.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
