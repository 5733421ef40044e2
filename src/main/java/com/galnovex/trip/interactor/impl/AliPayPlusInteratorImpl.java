/*
 * Starts payment of the PLUS membership fee through Alipay. submitData builds a fixed form map: an
 * amount that depends on MyApplication.debugMode, a constant order name and Constants.TOKEN. It
 * posts the map to API.URL_PLUS_ALIPAY and forwards the outcome to the listener stored by the
 * constructor.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class AliPayPlusInteratorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private BaseLoadedListener mBaseLoadedListener;

    public AliPayPlusInteratorImpl(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }
    @Override
    public void submitData(CommonRequestBean requestBean) {
        HashMap<String,String> map = new HashMap<String,String>();
        // Debug mode sends "0.01" and any other mode sends "499", so toggling
        // MyApplication.debugMode changes the amount posted to the server.
        if(MyApplication.debugMode){map.put("amount","0.01");}else{
            map.put("amount","499");
        }
        map.put("order_name","示例餐饮-PLUS会员年费");
        map.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestPostByAsyn(API.URL_PLUS_ALIPAY, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                // The server's reply is forwarded unparsed as a String with 1 as the first
                // argument.
                mBaseLoadedListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                // Failure text goes to onException, and errors the server reports go to
                // onBusinessError.
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
