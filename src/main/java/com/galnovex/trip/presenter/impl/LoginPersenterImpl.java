/*
 * Presenter for the login screen, covering login, SMS code sending, and fetching and creating the
 * privacy policy. Each public method first shows the shared loading dialog, then delegates to the
 * interactor, which reports back through one of four inner listeners fixed at construction. Every
 * callback dismisses the dialog before anything else. Two listeners handle login results, one for
 * UserEntity and one for NewUserEntity, and both end in mView.login. The privacy listener serves
 * two requests and tells them apart by event tag.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.interactor.ILoginInteractor;
import com.galnovex.trip.interactor.impl.LoginInteractorIml;
import com.galnovex.trip.presenter.ILoginPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILoginView;

/**
 * Desc: 登陆逻辑处理类
 */

public class LoginPersenterImpl implements ILoginPresenter {
    private Context mContext;
    private ILoginView mView;
    private ILoginInteractor mInteractor;
    public LoginPersenterImpl(Context context, ILoginView view){
        this.mContext = context;
        this.mView = view;
        // Listeners are passed by position as login, new login, SMS code and privacy policy; the
        // order decides which callback handles which request.
        mInteractor = new LoginInteractorIml(new LoginListener(), new NewLoginListener(), new MSGCodeListener(), new PrivacyPolicyListener());
    }
    @Override
    public void login(String phone, String msgCode) {
        // The dialog text is the localized common loading message, the same for all four requests.
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        mInteractor.login(phone,msgCode);
    }

    @Override
    public void sendMSGCode(String phone, String port) {
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        // The port value is passed through to the interactor untouched.
        mInteractor.sendMsgCode(phone, port);

    }

    @Override
    public void getPrivacyPolicy(String phone) {
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        mInteractor.getPrivacyPolicy(phone);
    }

    @Override
    public void createPrivacyPolicy(String phone) {
        mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        mInteractor.createPrivacyPolicy(phone);
    }

    /**
     * Desc: 隐私政策回调
     */
    private class PrivacyPolicyListener extends BaseLoadedListener<String>{

        @Override
        public void onSuccess(int eventTag, String data) {
            // A tag other than 0 or 1 only dismisses the dialog and reaches no other view method.
            mView.dismissDialogLoading();
            if (eventTag == 0) { //获取隐私政策
                mView.getPrivacyPolicy(data);

            } else if (eventTag == 1) { //创建隐私政策
                mView.createPrivacyPolicy(data);

            }
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            // Error, exception and business error each reach a separate view method, so the view
            // can treat them differently.
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
                mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errorBean);
        }
    }

    /**
     * Desc: 发送验证码的回调
     */
    private class MSGCodeListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mView.dismissDialogLoading();
            // The returned string is handed to the view as the result of the send.
            mView.sendMSGCode(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            // Every failure path calls sendMSGCodeFailed before showing the error, so the view
            // learns the send did not succeed as well as seeing the message.
            mView.sendMSGCodeFailed();
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.sendMSGCodeFailed();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mView.dismissDialogLoading();
            mView.sendMSGCodeFailed();
            mView.showBusinessError(errorBean);
        }
    }

    /**
     * Desc: 登陆回调
     */
    private class NewLoginListener extends BaseLoadedListener<NewUserEntity>{

        @Override
        public void onSuccess(int eventTag, NewUserEntity data) {
            mView.dismissDialogLoading();
            // The NewUserEntity result goes to the same-named view method as the UserEntity
            // result, so ILoginView must accept both types.
            mView.login(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errorBean);
        }
    }

    /**
     * Handles the UserEntity form of the login result, with the same dismiss-then-report order as
     * the other listeners.
     */
    private class LoginListener extends BaseLoadedListener<UserEntity>{
        @Override
        public void onSuccess(int eventTag, UserEntity data) {
            mView.dismissDialogLoading();
            mView.login(data);
        }

        @Override
        public void onError(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errorBean);
        }
    }
}
