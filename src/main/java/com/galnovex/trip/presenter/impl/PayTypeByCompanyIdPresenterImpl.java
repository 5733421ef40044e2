/*
 * Requests the payment types allowed for a company and route type, and hands the resulting list of
 * integer codes to the view. The route type is saved in a field when the request starts and read
 * again in onSuccess, so the view receives it with the result. If a second request starts before
 * the first answers, the field is overwritten, and both results arrive tagged with the later route
 * type. Every callback dismisses the loading dialog, and failures are shown as toasts.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.PaytypeByCompanyIdInteractorImpl;
import com.galnovex.trip.presenter.IPaytypeByCompanyIdPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IPaytypeByCompanyIdView;

import java.util.List;

public class PayTypeByCompanyIdPresenterImpl implements IPaytypeByCompanyIdPresenter{
    private PaytypeByCompanyIdInteractorImpl paytypeByCompanyIdInteractor;

    private IPaytypeByCompanyIdView iPayTypeView;

    private String routeType;

    public PayTypeByCompanyIdPresenterImpl(IPaytypeByCompanyIdView iPayTypeView) {
        this.iPayTypeView = iPayTypeView;
        paytypeByCompanyIdInteractor = new PaytypeByCompanyIdInteractorImpl(new PayTypeByCompanyIdListener());
    }

    @Override
    public void requestPayTypeByCompanyId(String companyId, String routeType) {
        // Kept only so onSuccess can pass it back to the view together with the list.
        this.routeType = routeType;

        paytypeByCompanyIdInteractor.requestPayTypeByCompanyId(companyId, routeType);
        iPayTypeView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
    }

    private class PayTypeByCompanyIdListener extends BaseLoadedListener<List<Integer>>{
        @Override
        public void onSuccess(int eventTag, List<Integer> data) {
            iPayTypeView.dismissDialogLoading();
            // The list holds integer pay type codes exactly as the interactor delivered them.
            iPayTypeView.requestPayTypeByCompanyIdInfo(data, routeType);
        }

        @Override
        public void onFailure(String msg) {
            iPayTypeView.dismissDialogLoading();
            ToastUtils.show( msg);
        }

        @Override
        public void onException(String msg) {
            iPayTypeView.dismissDialogLoading();
            ToastUtils.show( msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iPayTypeView.dismissDialogLoading();
            // A null error falls back to a fixed network-failure message, so the user still sees
            // text.
            ToastUtils.show(null == error ? "网络连接失败请稍后再试" :error.getMsg());
        }
    }
}
