/*
 * Drives password login through two requests on one interactor, checkUserName and
 * postPasswordLogin, each showing a loading dialog before delegating. The interactor is built with
 * CheckUserNameListener first and PasswordLoginListener second, and each listener dismisses the
 * dialog on every outcome. The username check reports errors through the view's showError,
 * showException and showBusinessError. The login reports success through passwordLogin and shows
 * every failure as a toast. The presenter does not enforce any order between the two calls.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.interactor.impl.PasswordLoginInteractorImpl;
import com.galnovex.trip.presenter.IPasswordLoginPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IPasswordLoginView;

public class PasswordLoginPresenterImpl implements IPasswordLoginPresenter {
    private PasswordLoginInteractorImpl passwordLoginInteractor;
    /**
     * This fully qualified name is the same IPasswordLoginView type that is imported above.
     */
    private com.galnovex.trip.view.IPasswordLoginView iPasswordLoginView;
    private Context mContext;


    public PasswordLoginPresenterImpl(Context mContext, IPasswordLoginView iPasswordLoginView) {
        this.mContext = mContext;
        this.iPasswordLoginView = iPasswordLoginView;
        passwordLoginInteractor = new PasswordLoginInteractorImpl(new CheckUserNameListener(), new PasswordLoginListener());
    }

    @Override
    public void checkUserName(String userName) {
        iPasswordLoginView.showDialogLoading(mContext.getString(R.string.network_loading));
        passwordLoginInteractor.checkUserName(userName);
    }

    /**
     * Handles the username check's String reply and routes each kind of error to its own view
     * method.
     */
    private class CheckUserNameListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            iPasswordLoginView.dismissDialogLoading();
            // The reply string is passed on as is; the view decides what it means.
            iPasswordLoginView.checkUserName(data);
        }

        @Override
        public void onFailure(String msg) {
            iPasswordLoginView.dismissDialogLoading();
            iPasswordLoginView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iPasswordLoginView.dismissDialogLoading();
            iPasswordLoginView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iPasswordLoginView.dismissDialogLoading();
            iPasswordLoginView.showBusinessError(error);
        }
    }

    @Override
    public void postPasswordLogin(String userName, String password) {
        iPasswordLoginView.showDialogLoading(mContext.getString(R.string.network_loading));
        passwordLoginInteractor.postPasswordLogin(userName, password);
    }

    /**
     * Handles the login reply. A NewUserEntity goes to the view on success; failures never reach
     * the view and only show a toast.
     */
    private class PasswordLoginListener extends BaseLoadedListener<NewUserEntity> {

        @Override
        public void onSuccess(int eventTag, NewUserEntity data) {
            iPasswordLoginView.dismissDialogLoading();
            iPasswordLoginView.passwordLogin(data);
        }

        @Override
        public void onFailure(String msg) {
            iPasswordLoginView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            iPasswordLoginView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iPasswordLoginView.dismissDialogLoading();
            // A null business error shows the fixed Chinese text "网络连接失败" (network connection
            // failed) rather than being dereferenced.
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
