/*
 * Fetches a UserFlag with no arguments and passes it to the view's requestUserFlag. getUserFlag
 * shows the loading dialog before calling the interactor, and the inner listener bound in the
 * constructor closes the dialog in each callback. Errors are reported with a toast, not through
 * view methods.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.UserFlag;
import com.galnovex.trip.interactor.impl.GetUserFlagInteractorImpl;
import com.galnovex.trip.presenter.IGetUserFlagPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IGetUserFlagView;

public class GetUserFlagPresenterImpl implements IGetUserFlagPresenter {

    private IGetUserFlagView iGetUserFlagView;
    private GetUserFlagInteractorImpl getUserFlagInteractor;

    public GetUserFlagPresenterImpl(IGetUserFlagView iGetUserFlagView) {
        this.iGetUserFlagView = iGetUserFlagView;
        // Binding the listener here ties every response from this interactor to iGetUserFlagView.
        getUserFlagInteractor = new GetUserFlagInteractorImpl(new UserFlagListener());
    }

    @Override
    public void getUserFlag() {
        iGetUserFlagView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        getUserFlagInteractor.getUserFlag();
    }

    private class UserFlagListener extends BaseLoadedListener<UserFlag>{

        @Override
        public void onSuccess(int eventTag, UserFlag data) {
            iGetUserFlagView.dismissDialogLoading();
            iGetUserFlagView.requestUserFlag(data);
        }

        @Override
        public void onFailure(String msg) {
            iGetUserFlagView.dismissDialogLoading();
            // Failure and exception text are shown verbatim as toasts.
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            iGetUserFlagView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iGetUserFlagView.dismissDialogLoading();
            // A null error shows a fixed fallback text instead of calling getMsg.
            ToastUtils.show(error == null ? "请求失败" : error.getMsg());
        }
    }
}
