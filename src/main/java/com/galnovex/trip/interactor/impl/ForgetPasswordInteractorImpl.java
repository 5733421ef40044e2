/*
 * Resets a user password. It serialises phone, smsCode and password into JSON, AES-encrypts that
 * text to Base64 with the key supplied by RequestManager, and sends only the ciphertext under
 * encData in a PUT body. The server's String reply reaches the listener with code 0. Both failure
 * kinds arrive as ErrorBean through onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.presenter.IForgetPasswordPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.AesUtil;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class ForgetPasswordInteractorImpl implements IForgetPasswordPresenter {

    private final BaseLoadedListener<String> forgetPasswordListener;


    public ForgetPasswordInteractorImpl(BaseLoadedListener<String> forgetPasswordListener) {
        this.forgetPasswordListener = forgetPasswordListener;
    }

    @Override
    public void postPasswordLogin(String phone, String smsCode, String password) {



        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("smsCode", smsCode);
        jsonObject.put("password", password);
        // Encryption must happen before params is built. The plaintext JSON is never sent; only
        // the Base64 ciphertext leaves this method.
        String aesEncoder = AesUtil.encryptToBase64String(jsonObject.toJSONString(), RequestManager.getInstance().getAesEncodePassword());
        JSONObject params = new JSONObject();
        params.put("encData", aesEncoder);
        // The PUT body is passed as an already serialised JSON string, whereas the POST
        // interactors pass the JSONObject itself.
        RequestManager.getInstance().requestPutByAsyn("admin/user/resetUserPw", params.toJSONString(), new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                forgetPasswordListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                forgetPasswordListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                forgetPasswordListener.onBusinessError(error);
            }
        });
    }
}
