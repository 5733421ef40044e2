/*
 * Drives phone-number login: requesting an SMS code, logging in with that code, and fetching or
 * creating the privacy-policy record for a phone. The two login POSTs serialise their parameters
 * to JSON and AES-encrypt it with the key from RequestManager. They Base64-encode the result and
 * send it as the single field encData. The privacy-policy calls send plain parameters. Each flow
 * reports to its own listener: login as a NewUserEntity, the SMS step as a tenant id string, and
 * both privacy-policy calls through one shared listener. No state is kept between calls, so
 * nothing here enforces that the code request precedes login.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.entity.CheckUserNameBean;
import com.galnovex.trip.interactor.ILoginInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.AesUtil;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class LoginInteractorIml implements ILoginInteractor {

    /**
     * Receives the logged-in user with code 1, or the failure through onException or
     * onBusinessError.
     */
    private final BaseLoadedListener<NewUserEntity> mLoginListener;
    private final BaseLoadedListener<String> mMsgCodeListener;
    private final BaseLoadedListener<String> mPrivacyPolicyListener;

    public LoginInteractorIml(BaseLoadedListener<NewUserEntity> loginListener, BaseLoadedListener<String> msgCodeListener, BaseLoadedListener<String> privacyPolicyListener) {
        this.mLoginListener = loginListener;
        this.mMsgCodeListener = msgCodeListener;
        this.mPrivacyPolicyListener = privacyPolicyListener;
    }

    @Override
    public void login(String phone, String msgCode) {
        HashMap<String, String> hashMap = new HashMap<>(3);
        hashMap.put("code", StringUtil.getString(msgCode));
        hashMap.put("phone", phone);
        // grantType is fixed to mobile on every call; all three entries end up inside the
        // encrypted payload, none visible as a separate field.
        hashMap.put("grantType", "mobile");
        // Example: the map serialises to a JSON object holding code, phone and grantType; that
        // text is encrypted and Base64-encoded, and only the resulting string is sent.
        String aesEncoder
                = AesUtil.encryptToBase64String(JSONObject.toJSONString(hashMap)
                , RequestManager.getInstance().getAesEncodePassword());

        //将加密过的字符串放到一个JSONObject里，然后请求网络
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("encData", aesEncoder);
        RequestManager.getInstance().requestPostByAsyn("admin/v1/login/userPhone", jsonObject, new ReqCallBack<NewUserEntity>() {
            @Override
            public void onReqSuccess(NewUserEntity result) {
                mLoginListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mLoginListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mLoginListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void sendMsgCode(String phone) {
        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("phone", phone);
        // systemType is always sent as 3, and like phone it is encrypted inside encData.
        hashMap.put("systemType", "3");
        String aesEnCoder = AesUtil.encryptToBase64String(JSONObject.toJSONString(hashMap),
                RequestManager.getInstance().getAesEncodePassword());

        //将加密过的字符串放到一个JSONObject里，然后请求网络
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("encData", aesEnCoder);

        RequestManager.getInstance().requestPostByAsyn("admin/mobile/v2/sendPhone", jsonObject, new ReqCallBack<CheckUserNameBean>() {
            @Override
            public void onReqSuccess(CheckUserNameBean result) {
                // Only the tenant id is passed on; any exception thrown while reading it or inside
                // the listener's onSuccess is printed and swallowed, so the listener gets no
                // further callback for this request.
                try {
                    mMsgCodeListener.onSuccess(1, result.getTenantId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                // An onFailure message is wrapped in an ErrorBean and sent to onBusinessError, so
                // the SMS listener receives both failure kinds through one method.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMsgCodeListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMsgCodeListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getPrivacyPolicy(String phone) {
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("phone", StringUtil.getString(phone));
        RequestManager.getInstance().requestGetByAsync(API.URL_GET_PRIVACY_POLICY, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Code 0 marks a fetched policy; createPrivacyPolicy reports code 1 on the same
                // listener, which is how the two results are told apart.
                mPrivacyPolicyListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // As in sendMsgCode, onFailure messages are folded into onBusinessError with the
                // text carried in an ErrorBean.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mPrivacyPolicyListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mPrivacyPolicyListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void createPrivacyPolicy(String phone) {
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("phone", StringUtil.getString(phone));
        // Unlike the login calls, the phone goes as a plain map in the POST, without encryption.
        RequestManager.getInstance().requestPostByAsyn(API.URL_CREATE_PRIVACY_POLICY, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mPrivacyPolicyListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mPrivacyPolicyListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mPrivacyPolicyListener.onBusinessError(error);
            }
        });
    }
}
