/*
 * Uploads one file together with a type value and reports the parsed UserLogoEntity, or the
 * failure, to a single listener. submitData builds a form map from a CommonRequestBean and hands
 * it to RequestManager.upLoadFile. The three ReqCallBack outcomes then go to onSuccess with code
 * 1, onException and onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.UserLogoEntity;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.io.File;
import java.util.HashMap;

public class UploadFileInteractorImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private BaseLoadedListener<UserLogoEntity> mListener;

    public UploadFileInteractorImpl(BaseLoadedListener<UserLogoEntity> listener) {
        mListener = listener;
    }

    @Override
    public void submitData(CommonRequestBean param) {
        // Object values let the same map hold the String type and the File to upload.
        HashMap<String, Object> hashMap = new HashMap<>();
        // With a null param the map stays empty, and the upload is still sent with no fields.
        if (param != null) {
            hashMap.put("type", param.getStatus());
            // The bean's id carries the local file path here, and its status carries the upload
            // type.
            hashMap.put("file", new File(param.getId()));
        }
        RequestManager.getInstance().upLoadFile("admin/sys-file/upload", hashMap, new ReqCallBack<UserLogoEntity>() {
            @Override
            public void onReqSuccess(UserLogoEntity result) {
                mListener.onSuccess(1, result);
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
