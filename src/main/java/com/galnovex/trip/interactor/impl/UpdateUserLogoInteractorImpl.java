/*
 * Starts two asynchronous avatar requests, each reporting to its own listener passed in the
 * constructor. One uploads an image from a local path. The other posts a new logo URL. Each
 * request wraps the listener in a ReqCallBack that maps the outcome as follows: success goes to
 * onSuccess with code 1, a failure string to onException, and an ErrorBean to onBusinessError. The
 * two methods share no state.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.NewUserLogoEntity;
import com.galnovex.trip.interactor.IUpdateUserLogoInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.io.File;

public class UpdateUserLogoInteractorImpl implements IUpdateUserLogoInteractor {
    /**
     * Receives the outcome of requestUploadImage; it is only called from the network callback, so
     * it must be non-null by the time a response arrives.
     */
    private BaseLoadedListener<NewUserLogoEntity> mUploadUserAvatorListener;
    /**
     * Receives the outcome of requestUpdateUserLogo, with the server result passed through as a
     * plain String.
     */
    private BaseLoadedListener<String> mUpdateUserLogoListener;

    public UpdateUserLogoInteractorImpl(BaseLoadedListener<NewUserLogoEntity> uploadUserAvatorListener, BaseLoadedListener<String> updateUserLogoListener) {
        mUploadUserAvatorListener = uploadUserAvatorListener;
        mUpdateUserLogoListener = updateUserLogoListener;
    }

    @Override
    public void requestUploadImage(String path) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("file", new File(path));
        // The path string itself, not a File, is what goes to upLoadFile here.
        RequestManager.getInstance().upLoadFile("admin/sys-file/upload", path, new ReqCallBack<NewUserLogoEntity>() {
            @Override
            public void onReqSuccess(NewUserLogoEntity result) {
                mUploadUserAvatorListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mUploadUserAvatorListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mUploadUserAvatorListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void requestUpdateUserLogo(String token, String head_image) {
        JSONObject jsonObject = new JSONObject();
        // The new image URL is the only field in the POST body, sent under the key "logUrl".
        jsonObject.put("logUrl", head_image);
        RequestManager.getInstance().requestPostByAsyn("admin/ctn/updateUserLog", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mUpdateUserLogoListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mUpdateUserLogoListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mUpdateUserLogoListener.onBusinessError(error);
            }
        });
    }
}
