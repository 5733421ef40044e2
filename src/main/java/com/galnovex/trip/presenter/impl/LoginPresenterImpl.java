/*
 * Handles login by phone and message code, sending the code, and fetching or creating the privacy
 * policy, each with a blocking loading dialog. Every public method shows the dialog before
 * delegating to a single interactor that was built with three separate listeners. Whichever
 * listener answers dismisses the dialog and routes the data or the error back to the view.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.interactor.ILoginInteractor;
import com.galnovex.trip.interactor.impl.LoginInteractorIml;
import com.galnovex.trip.presenter.ILoginPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILoginView;

/**
 * 登陆业务处理
 */

public class LoginPresenterImpl implements ILoginPresenter {

    private final ILoginView mView;
    private final ILoginInteractor mInteractor;

    public LoginPresenterImpl(ILoginView view) {
        mView = view;
        // Three separate listeners are passed in constructor order. Which view methods a reply
        // reaches depends on the listener the interactor uses for that call.
        mInteractor = new LoginInteractorIml(new NewLoginListener(), new MsgCodeListener(), new PrivacyPolicyListener());
    }

    @Override
    public void login(String phone, String msgCode) {
        // Only a listener callback closes this dialog, so if no callback fires for the request the
        // dialog stays up.
        mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.login(phone, msgCode);
    }

    @Override
    public void sendMsgCode(String phone) {
        mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.sendMsgCode(phone);
    }

    @Override
    public void getPrivacyPolicy(String phone) {
        mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.getPrivacyPolicy(phone);
    }

    @Override
    public void createPrivacyPolicy(String phone) {
        mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.createPrivacyPolicy(phone);
    }

    /**
     * Unlike the other two listeners, every error path here also calls sendMSGCodeFailed, after
     * dismissing the dialog and before the usual error display.
     */
    private class MsgCodeListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mView.dismissDialogLoading();
            mView.sendMsgCode(data);
        }

        @Override
        public void onFailure(String msg) {
            mView.dismissDialogLoading();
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
        public void onBusinessError(ErrorBean errorEntity) {
            mView.dismissDialogLoading();
            mView.sendMSGCodeFailed();
            mView.showBusinessError(errorEntity);
        }
    }

    /**
     * Delivers the NewUserEntity from a login to the view. Its error paths only close the dialog
     * and show the message.
     */
    private class NewLoginListener extends BaseLoadedListener<NewUserEntity> {
        @Override
        public void onSuccess(int eventTag, NewUserEntity data) {
            mView.dismissDialogLoading();
            mView.login(data);
        }

        @Override
        public void onFailure(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorEntity) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errorEntity);
        }

    }

    /**
     * One listener serves both privacy policy view methods, so the event tag chooses between them.
     */
    private class PrivacyPolicyListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mView.dismissDialogLoading();
            // Tag 0 goes to getPrivacyPolicy and tag 1 goes to createPrivacyPolicy. Any other tag,
            // such as 2, only closes the dialog, and the data is dropped.
            if (eventTag == 0) {
                mView.getPrivacyPolicy(data);
            } else if (eventTag == 1) {
                mView.createPrivacyPolicy(data);
            }

        }

        @Override
        public void onFailure(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorEntity) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errorEntity);
        }

    }

}
