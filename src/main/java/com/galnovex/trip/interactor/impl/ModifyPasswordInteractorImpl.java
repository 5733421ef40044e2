/*
 * Changes a user's password, either by giving the old password or by giving a phone number with an
 * SMS code. The chosen fields are built into a JSON object, which is AES-encrypted with the key
 * from RequestManager and Base64-encoded. The result is posted as the single field encData.
 * Success is reported with code 0, and both failure kinds reach onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IModifyPasswordPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.AesUtil;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class ModifyPasswordInteractorImpl implements IModifyPasswordPresenter {

    private final BaseLoadedListener<String> modifyPasswordListener;

    public ModifyPasswordInteractorImpl(BaseLoadedListener<String> listener) {
        modifyPasswordListener = listener;
    }

    @Override
    public void postPasswordLogin(int type, String phone, String verification_code, String old_password, String userId, String new_password) {
        JSONObject jsonObject = new JSONObject();
        //判断发送参数
        if (type == 0) {
            // Type 0 is the change-with-old-password form: the new password goes under
            // newpassword1 and the current one under password.
            jsonObject.put("userId", userId);
            jsonObject.put("newpassword1", new_password);
            jsonObject.put("password", old_password);
        } else if (type == 1) {
            // Type 1 is the reset-by-SMS form, where password carries the new password. Any type
            // other than 0 or 1 leaves the object empty, so an encrypted empty object is sent.
            jsonObject.put("userId", userId);
            jsonObject.put("phone", phone);
            jsonObject.put("smsCode", verification_code);
            jsonObject.put("password", new_password);
        }
        //加密请求参数
        String aesEncoder = AesUtil.encryptToBase64String(jsonObject.toJSONString(), RequestManager.getInstance().getAesEncodePassword());
        JSONObject params = new JSONObject();
        // The server receives only this encrypted field; the plain fields never leave the device
        // unencrypted.
        params.put("encData", aesEncoder);
        //发送请求
        RequestManager.getInstance().requestPostByAsyn("admin/user/updatePassWord", params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                modifyPasswordListener.onSuccess(0, result);


            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                modifyPasswordListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                modifyPasswordListener.onBusinessError(error);
            }
        });
    }
}
