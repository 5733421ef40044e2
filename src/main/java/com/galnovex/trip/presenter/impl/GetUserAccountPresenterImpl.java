/*
 * Loads account data with no arguments and passes the UserAccountBean to the view. getUserAccount
 * shows the loading dialog and calls the interactor, which was created with the inner listener.
 * That listener dismisses the dialog in every callback, then calls getUserAccount, showError,
 * showException or showBusinessError on the view.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.UserAccountBean;
import com.galnovex.trip.interactor.impl.GetUserAccountInteratorImpl;
import com.galnovex.trip.presenter.IGetUserAccountPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IUserAccountView;

public class GetUserAccountPresenterImpl implements IGetUserAccountPresenter {

    private final IUserAccountView iUserAccountView;
    /**
     * It is final and created once in the constructor, so the listener binding cannot change after
     * construction.
     */
    private final GetUserAccountInteratorImpl interator;

    public GetUserAccountPresenterImpl(IUserAccountView iUserAcountView) {
        this.iUserAccountView = iUserAcountView;
        interator = new GetUserAccountInteratorImpl(new AliPayListener());
    }

    @Override
    public void getUserAccount() {
        iUserAccountView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        interator.getUserAccount();
    }

    private class AliPayListener extends BaseLoadedListener<UserAccountBean>{

        @Override
        public void onSuccess(int eventTag, UserAccountBean data) {
            iUserAccountView.dismissDialogLoading();
            iUserAccountView.getUserAccount(data);
        }

        @Override
        public void onFailure(String msg) {
            iUserAccountView.dismissDialogLoading();
            // Failure and exception messages reach different view methods instead of a toast.
            iUserAccountView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iUserAccountView.dismissDialogLoading();
            iUserAccountView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iUserAccountView.dismissDialogLoading();
            // The ErrorBean is passed through unchanged, with no fallback message chosen here.
            iUserAccountView.showBusinessError(error);
        }
    }
}
