/*
 * Fetches bill information for a code and hands the resulting string to the view. getBillInfo
 * shows a loading dialog and then asks the interactor, which was built with the inner listener.
 * Each of that listener's four callbacks closes the dialog first, then either passes the data to
 * requestBillInfo or shows a toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.GetBillInfoInteractorImpl;
import com.galnovex.trip.presenter.IGetBillInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IGetBillInfoView;

public class GetBillInfoPresenterImpl implements IGetBillInfoPresenter {

    private final IGetBillInfoView iGetUserFlagView;
    private final GetBillInfoInteractorImpl getBillInfoInteractor;

    public GetBillInfoPresenterImpl(IGetBillInfoView iGetUserFlagView) {
        this.iGetUserFlagView = iGetUserFlagView;
        // The listener is an inner class, so its callbacks reach iGetUserFlagView through this
        // presenter instance.
        getBillInfoInteractor = new GetBillInfoInteractorImpl(new UserFlagListener());
    }

    @Override
    public void getBillInfo(String code) {
        iGetUserFlagView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        getBillInfoInteractor.getBillInfo(code);
    }

    private class UserFlagListener extends BaseLoadedListener<String>{

        @Override
        public void onSuccess(int eventTag, String data) {
            iGetUserFlagView.dismissDialogLoading();
            iGetUserFlagView.requestBillInfo(data);
        }

        @Override
        public void onFailure(String msg) {
            iGetUserFlagView.dismissDialogLoading();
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
            // A null error falls back to a fixed message, so getMsg is not called on null.
            ToastUtils.show(error == null ? "请求失败" : error.getMsg());
        }
    }
}
