/*
 * Requests department information through DepartmentInfoInteractorImpl and passes the
 * DepartmentInfoEntity to IDepartmentInfoView. The request takes no arguments and opens no loading
 * dialog itself. Each of the three error callbacks first dismisses the view's dialog, then reports
 * to the matching view method, and also shows the same text as a toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.interactor.IDepartmentInfoInteractor;
import com.galnovex.trip.interactor.impl.DepartmentInfoInteractorImpl;
import com.galnovex.trip.presenter.IDeparmentInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IDepartmentInfoView;

@SuppressWarnings("ALL")
public class DepartmentInfoPresenterImpl implements IDeparmentInfoPresenter {

    private final IDepartmentInfoView mView;
    private final IDepartmentInfoInteractor mInteractor;

    public DepartmentInfoPresenterImpl(IDepartmentInfoView mView) {
        this.mView = mView;
        // The listener is an inner class, so its callbacks reach mView through this presenter
        // instance.
        mInteractor = new DepartmentInfoInteractorImpl(new InfoListener());
    }

    @Override
    public void requestDepartmentInfo() {
        mInteractor.requestDepartmentInfo();
    }

    private class InfoListener extends BaseLoadedListener<DepartmentInfoEntity> {


        @Override
        public void onSuccess(int eventTag, DepartmentInfoEntity bean) {
            mView.requestDepartmentInfo(bean);
        }

        @Override
        public void onFailure(String message) {
            mView.dismissDialogLoading();
            mView.showError(message);
            // The message is reported twice: once through the view's error method and once as a
            // toast.
            ToastUtils.show(message);
        }

        @Override
        public void onException(String result) {
            mView.dismissDialogLoading();
            mView.showException(result);
            ToastUtils.show(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            mView.dismissDialogLoading();
            mView.showBusinessError(errBean);
            ToastUtils.show(errBean.getMsg());
        }
    }
}
