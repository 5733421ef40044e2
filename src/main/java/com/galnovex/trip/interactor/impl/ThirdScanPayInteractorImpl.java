/*
 * Builds a flat string map for a scan payment from a ThirdPayReqEntity and posts it asynchronously
 * to one of two scan-pay URLs, picked by pay type. Optional fields are added only when non-empty,
 * fixed fields are always added, and an extra block of fields is included only when is_hdl equals
 * 1. The single listener gets code 1 with the raw response string on success, the message via
 * onException on failure, and the ErrorBean via onBusinessError on server errors.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ThirdPayReqEntity;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * 第三方扫码支付请求实现类
 */
public class ThirdScanPayInteractorImpl implements
        ICommonDetailPresenter<ThirdPayReqEntity> {

    private BaseLoadedListener mListener;

    public ThirdScanPayInteractorImpl(BaseLoadedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void getDetailData(ThirdPayReqEntity param) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Amount and trade number are each written under two keys with the same value; for
        // example, amount "12.50" is sent as both amount and order_money. A null or empty value
        // leaves both keys out.
        if (!TextUtils.isEmpty(param.getAmount())) {
            hashMap.put("amount", param.getAmount());
            hashMap.put("order_money", param.getAmount());
        }
        if (!TextUtils.isEmpty(param.getOut_trade_no())) {
            hashMap.put("out_trade_no", param.getOut_trade_no());
            hashMap.put("order_serial", param.getOut_trade_no());
        }
        if (!TextUtils.isEmpty(param.getShop_id())) {
            hashMap.put("shop_id", param.getShop_id());
        }
        if (!TextUtils.isEmpty(param.getTicket_id())) {
            hashMap.put("ticket_id", param.getTicket_id());
        }
        // These five entries are sent on every request. describe and order_name share one string
        // resource, the token comes from Constants.TOKEN, and bill is always "0".
        hashMap.put("describe", MyApplication.getInstance().getString(R.string.alipay_product_info));
        hashMap.put("customer_ip", "127.0.0.1");
        hashMap.put("order_name", MyApplication.getInstance().getString(R.string.alipay_product_info));
        hashMap.put("token", Constants.TOKEN);
        hashMap.put("bill", String.valueOf(0));
        // Any is_hdl other than 1, such as 0, leaves out the is_hdl key and all four related
        // fields. With 1, is_hdl is sent as "1", and each related field is sent only if it is
        // non-empty.
        if(param.getIs_hdl() == 1) {
            hashMap.put("is_hdl", "" + param.getIs_hdl());
            if(!TextUtils.isEmpty(param.getHdl_code())) {
                hashMap.put("hdl_code", param.getHdl_code());
            }
            if(!TextUtils.isEmpty(param.getHdl_ip())) {
                hashMap.put("hdl_ip", param.getHdl_ip());
            }
            if(!TextUtils.isEmpty(param.getOrder_id())) {
                hashMap.put("order_id", param.getOrder_id());
            }
            if(!TextUtils.isEmpty(param.getShop_code())) {
                hashMap.put("shop_code", param.getShop_code());
            }
        }
        String url = API.URL_ALI_SCAN_PAY;
        // pay type 1 is WeChat, 0 is Alipay; anything else falls back to Alipay
        switch (param.getPay_type()) {
            case 1:
                url = API.URL_WX_SCAN_PAY;
                break;
            case 0:
                url = API.URL_ALI_SCAN_PAY;
                break;
            default:
                break;
        }

        RequestManager.getInstance().requestPostByAsyn(url, hashMap, new
                ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String data) {
                        mListener.onSuccess(1, data);
                    }

                    @Override
                    public void onFailure(String result) {
                        mListener.onException(result);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        mListener.onBusinessError(error);
                    }
                });
    }


}
