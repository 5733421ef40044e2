/*
 * Saves or updates a shipping address by copying fifteen fields from the bean into a string map,
 * serializing the map to JSON and posting it asynchronously. The listener from the constructor
 * receives the raw response string with code 1, a failure message via onException, or a server
 * ErrorBean via onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.UpdataAddressBean;
import com.galnovex.trip.presenter.IUpdateAddressPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class UpdataAddressInteractorImpl implements IUpdateAddressPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public UpdataAddressInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestUpdateAddress(UpdataAddressBean updataAddressBean) {
        // Every key is always present, whatever the bean holds. userId is converted with
        // String.valueOf, while the other fourteen fields pass through StringUtil.getString. The
        // keys are the field names the server reads, so renaming one changes what is saved.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(updataAddressBean.getUser_id()));
        hashMap.put("name", StringUtil.getString(updataAddressBean.getName()));
        hashMap.put("mobile", StringUtil.getString(updataAddressBean.getMobile()));
        hashMap.put("gender", StringUtil.getString(updataAddressBean.getGender()));
        hashMap.put("province", StringUtil.getString(updataAddressBean.getProvince()));
        hashMap.put("provinceCode", StringUtil.getString(updataAddressBean.getProvinceCode()));
        hashMap.put("city", StringUtil.getString(updataAddressBean.getCity()));
        hashMap.put("cityCode", StringUtil.getString(updataAddressBean.getCityCode()));
        hashMap.put("district", StringUtil.getString(updataAddressBean.getDistrict()));
        hashMap.put("districtCode", StringUtil.getString(updataAddressBean.getDistrictCode()));
        hashMap.put("address", StringUtil.getString(updataAddressBean.getAddress()));
        hashMap.put("isDefault", StringUtil.getString(updataAddressBean.getIsDefault()));
        hashMap.put("creatorId", StringUtil.getString(updataAddressBean.getCreatorId()));
        hashMap.put("addressId", StringUtil.getString(updataAddressBean.getAddressId()));
        hashMap.put("modifierId", StringUtil.getString(updataAddressBean.getModifierId()));
        // The map is turned into a JSON string here, so the body is a JSON object whose values are
        // all strings. For example, isDefault is sent as a quoted string, not as a boolean or
        // number.
        RequestManager.getInstance().requestPostByAsyn("order/ctnshippingaddress/V1/saveOrUpdateAddress", JSON.toJSONString(hashMap), new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mBaseLoadedListener.onSuccess(1, result);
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
