/*
 * Submits a phone number, SMS code and new password to ForgetPasswordInteractorImpl behind a modal
 * loading dialog. The returned string is passed to IForgetPasswordView.getForgetPassword. The
 * private listener closes the dialog on each of the four outcomes, and any outcome other than
 * success is shown only as a toast, never through the view.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.ForgetPasswordInteractorImpl;
import com.galnovex.trip.presenter.IForgetPasswordPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IForgetPasswordView;

@SuppressWarnings("ALL")
public class ForgrtPasswordPresenterImpl implements IForgetPasswordPresenter {



    /**
     * Both fields are final and set once in the constructor, so the listener always reports to the
     * view this presenter was created with.
     */
    private final IForgetPasswordView iForgetPasswordView;
    private final ForgetPasswordInteractorImpl forgetPasswordInteractor;

    public ForgrtPasswordPresenterImpl(IForgetPasswordView  iForgetPasswordView) {
        this.iForgetPasswordView = iForgetPasswordView;
        forgetPasswordInteractor= new ForgetPasswordInteractorImpl(new ForgetPasswordListener());


    }

    @Override
    public void postPasswordLogin(String phone, String smsCode, String password) {
        // The dialog text is read through ResourcesUtils, so no Context is needed here.
        iForgetPasswordView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        forgetPasswordInteractor.postPasswordLogin(phone, smsCode, password);
    }

    private class ForgetPasswordListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String boolen) {
            iForgetPasswordView.dismissDialogLoading();
            iForgetPasswordView.getForgetPassword(boolen);
        }

        @Override
        public void onFailure(String message) {
            iForgetPasswordView.dismissDialogLoading();
            ToastUtils.show(message);
        }

        @Override
        public void onException(String result) {
            iForgetPasswordView.dismissDialogLoading();
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            iForgetPasswordView.dismissDialogLoading();
            // A null error bean falls back to a fixed network-failure text, so the toast never
            // receives a null message.
            ToastUtils.show(errBean ==null?"网络连接失败":errBean.getMsg());
        }
    }
}
