/*
 * Uploads a file described by a CommonRequestBean and returns the resulting UserLogoEntity to a
 * submit view. submitData opens a loading dialog and hands the bean to the upload interactor. The
 * interactor is held through the generic submit presenter interface. The listener closes the
 * dialog on every outcome and sends the data, failure message, exception message or error bean to
 * the view's matching method.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.UserLogoEntity;
import com.galnovex.trip.interactor.impl.UploadFileInteractorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonSubmitView;

public class UploadFilePresenterImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    /**
     * This field holds the UploadFileInteractorImpl created in the constructor. It is typed as the
     * raw ICommonSubmitPresenter, so submitData is called through that interface.
     */
    private ICommonSubmitPresenter mPresenter;
    private ICommonSubmitView mBaseView;
    private Context mContext;

    public UploadFilePresenterImpl(Context context, ICommonSubmitView applyExpenseView) {
        this.mContext = context;
        this.mBaseView = applyExpenseView;
        // The interactor reports only to BusinessListener, which is created here along with it.
        mPresenter = new UploadFileInteractorImpl(new BusinessListener());
    }

    @Override
    public void submitData(CommonRequestBean param) {
        mBaseView.showDialogLoading(mContext.getString(R.string.network_loading));
        mPresenter.submitData(param);
    }

    private class BusinessListener extends BaseLoadedListener<UserLogoEntity> {
        @Override
        public void onSuccess(int eventTag, UserLogoEntity data) {
            mBaseView.dismissDialogLoading();
            // The uploaded-file entity is passed back through the view's own submitData method.
            mBaseView.submitData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.dismissDialogLoading();
            mBaseView.showBusinessError(error);
        }
    }
}
