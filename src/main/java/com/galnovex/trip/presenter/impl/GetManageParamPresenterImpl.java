/*
 * Loads a management parameter string with no arguments and hands it to the view. getManageParam
 * shows the loading dialog, then calls the interactor, which was created with the inner listener.
 * Every callback closes the dialog before passing data to the view's getManageParam or showing a
 * toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.GetManageParamInteractorImpl;
import com.galnovex.trip.presenter.IGetManageParamPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IGetManageParamView;

public class GetManageParamPresenterImpl implements IGetManageParamPresenter {

    /**
     * The field is not final, but it is only assigned in the constructor.
     */
    private IGetManageParamView getManageParamView;
    private GetManageParamInteractorImpl getManageParamInteractor;
    public GetManageParamPresenterImpl(IGetManageParamView getManageParamView) {
        this.getManageParamView = getManageParamView;
        getManageParamInteractor = new GetManageParamInteractorImpl(new GetManageParamListener());
    }

    @Override
    public void getManageParam() {
        getManageParamView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        getManageParamInteractor.getManageParam();
    }

    /**
     * Failure and exception both toast the message as given; only the business-error path picks a
     * fallback.
     */
    private class GetManageParamListener extends BaseLoadedListener<String>{

        @Override
        public void onSuccess(int eventTag, String data) {
            getManageParamView.dismissDialogLoading();
            getManageParamView.getManageParam(data);
        }

        @Override
        public void onFailure(String msg) {
            getManageParamView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            getManageParamView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            getManageParamView.dismissDialogLoading();
            // When error is null, a fixed fallback text is shown, so getMsg is never called on
            // null.
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
