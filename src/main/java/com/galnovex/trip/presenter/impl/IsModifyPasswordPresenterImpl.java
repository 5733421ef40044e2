/*
 * Asks whether an account has already changed its password, with a loading dialog shown during the
 * request. isModifyPassword shows the dialog, using a string read through the stored Context, then
 * hands the account to the interactor. Each listener callback dismisses the dialog before passing
 * on the String answer or the failure, exception or business error, so the dialog closes on every
 * outcome.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.IsModifyPasswordInteractorImpl;
import com.galnovex.trip.presenter.IIsModifyPasswordPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IIsModifyPasswordView;

public class IsModifyPasswordPresenterImpl implements IIsModifyPasswordPresenter {
    private IsModifyPasswordInteractorImpl modifyPasswordInteractor;
    private IIsModifyPasswordView isModifyPasswordView;
    private Context mContext;

    public IsModifyPasswordPresenterImpl(Context mContext, IIsModifyPasswordView isModifyPasswordView) {
        this.mContext = mContext;
        this.isModifyPasswordView = isModifyPasswordView;
        // The interactor keeps this listener for its replies. The listener reads
        // isModifyPasswordView only when a reply arrives, and the view field is assigned before
        // the interactor is created.
        modifyPasswordInteractor = new IsModifyPasswordInteractorImpl(new ModifyPasswordListener());
    }

    /**
     * 请求是否修改过密码
     */
    @Override
    public void isModifyPassword(String account) {
        isModifyPasswordView.showDialogLoading(mContext.getString(R.string.network_loading));
        modifyPasswordInteractor.isModifyPassword(account);
    }

    private class ModifyPasswordListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            isModifyPasswordView.dismissDialogLoading();
            // The answer string reaches the view exactly as received, and the view decides what it
            // means.
            isModifyPasswordView.isModifyPassword(data);
        }

        @Override
        public void onFailure(String msg) {
            isModifyPasswordView.dismissDialogLoading();
            isModifyPasswordView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            isModifyPasswordView.dismissDialogLoading();
            isModifyPasswordView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            isModifyPasswordView.dismissDialogLoading();
            isModifyPasswordView.showBusinessError(error);
        }
    }
}
