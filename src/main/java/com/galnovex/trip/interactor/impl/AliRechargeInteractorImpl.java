/*
 * Submits an Alipay recharge order and returns the server's reply to a listener. getDataList
 * copies amount, recharge type, order name and trade number from the entity into a form map with
 * Constants.TOKEN. It posts the map to API.URL_ALI_RECHARGE and routes success, failure text and
 * business errors to the listener's three methods.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AliRechargeEntity;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class AliRechargeInteractorImpl implements ICommonListPresenter<AliRechargeEntity> {
    private BaseLoadedListener mBaseLoadedListener;

    public AliRechargeInteractorImpl(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }
    @Override
    public void getDataList(AliRechargeEntity entity) {
        HashMap<String,String> map = new HashMap<String,String>();
        // With a null entity nothing is put, not even the token, so the post goes out with an
        // empty map.
        if(entity!=null){
            // Values are copied exactly as the entity returns them, with no StringUtil.getString
            // call as in the other interactors.
            map.put("amount", entity.getAmount());
            map.put("recharge_type", entity.getRecharge_type());
            map.put("order_name", entity.getOrder_name());
            map.put("out_trade_no", entity.getOut_trade_no());
            map.put("token", Constants.TOKEN);
        }
        RequestManager.getInstance().requestPostByAsyn(API.URL_ALI_RECHARGE, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String bean) {
                // Success is reported with 1 as the first argument and the raw string reply.
                mBaseLoadedListener.onSuccess(1,bean);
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
