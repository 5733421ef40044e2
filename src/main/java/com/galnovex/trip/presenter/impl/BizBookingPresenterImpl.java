/*
 * Makes two business-booking requests directly through the shared RequestManager instead of an
 * interactor. getEntertainCopy reads a stored window id from shared preferences and sends an async
 * GET whose path ends with that id. Its string result or error goes to the view with no dialog
 * involved. checkEntertainLimit serializes the request bean to JSON with fastjson and posts it
 * while a verification dialog is shown. It hands the untyped result to the view, and failures
 * become toasts.
 */
package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.entity.BizBookingLimitRequest;
import com.galnovex.trip.presenter.IBizBookingPresenter;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IBizBookingView;

public class BizBookingPresenterImpl implements IBizBookingPresenter {

    /**
     * The view is this presenter's only state; each call creates its own anonymous callback.
     */
    private final IBizBookingView iView;

    public BizBookingPresenterImpl(IBizBookingView iView) {
        this.iView = iView;
    }

    @Override
    public void getEntertainCopy() {
        // A fresh preferences wrapper is built on each call, so the id read is the one stored at
        // call time.
        AppSharedPreferences mAppSharedPreferences = new AppSharedPreferences(MyApplication.getContext());
        // The id is appended straight to the path, so a stored "12" gives
        // ".../getEntertainRemarkV2/12". If getString returns null, Java string concatenation
        // produces a path ending in "null".
        String remarkId = mAppSharedPreferences.getString(Constants.WINDOW_ID);
        // The query object stays empty; the id travels only in the path.
        JSONObject obj = new JSONObject();
        // No loading dialog opens for this GET, so none of its callbacks dismiss one.
        RequestManager.getInstance().requestGetByAsync("payservice/apppay/getEntertainRemarkV2/" + remarkId, obj, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                iView.getEntertainCopy(result);
            }

            @Override
            public void onFailure(String result) {
                iView.showError(result);
            }

            @Override
            public void onError(ErrorBean error) {
                iView.showBusinessError(error);
            }

        });
    }

    @Override
    public void checkEntertainLimit(BizBookingLimitRequest requestBean) {
        // Shows a dialog with fixed verification text before the POST; each callback below closes
        // it first.
        iView.showDialogLoading("校验中");
        // The bean is sent as a JSON body. The callback is typed Object, so the view receives the
        // result without any conversion.
        RequestManager.getInstance().requestPostByAsyn("payservice/apppay/reserveOrderCheck", JSONObject.toJSONString(requestBean), new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                iView.dismissDialogLoading();
                iView.checkEntertainLimit(result);
            }

            @Override
            public void onFailure(String result) {
                iView.dismissDialogLoading();
                ToastUtils.show(result);
            }

            @Override
            public void onError(ErrorBean error) {
                iView.dismissDialogLoading();
                // The business error is shown as a toast of its message rather than passed to the
                // view.
                ToastUtils.show(error.getMsg());
            }
        });
    }
}
