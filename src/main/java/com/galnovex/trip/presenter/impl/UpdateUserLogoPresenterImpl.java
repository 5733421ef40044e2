/*
 * Changes the user's avatar in two network steps that share one view. requestUploadImage shows an
 * upload dialog and sends the local image path. When UploadUserLogoListener succeeds, it closes
 * that dialog and gives the resulting NewUserLogoEntity to the view. requestUpdateUserLogo sends a
 * token and an image path. Its listener never touches the dialog, and on success it shows a toast
 * after informing the view. The presenter does not chain the steps, so the second request only
 * runs when a caller invokes requestUpdateUserLogo.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NewUserLogoEntity;
import com.galnovex.trip.interactor.IUpdateUserLogoInteractor;
import com.galnovex.trip.interactor.impl.UpdateUserLogoInteractorImpl;
import com.galnovex.trip.presenter.IUpdateUserLogoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IUpdateUserLogoView;

public class UpdateUserLogoPresenterImpl implements IUpdateUserLogoPresenter {
    private Context mContext;
    private IUpdateUserLogoView mUpdateLogoView;
    /**
     * The interactor is given two listeners: the first handles upload results and the second
     * handles avatar-update results. Each request's reply therefore reaches a different inner
     * class.
     */
    private IUpdateUserLogoInteractor mUserLogoInteractor;
    /**
     * 构造方法
     *
     * @param context          context
     * @param iUploadAvatorView iUploadAvatorView
     */
    public UpdateUserLogoPresenterImpl(Context context, IUpdateUserLogoView iUploadAvatorView) {
        this.mContext=context;
        this.mUpdateLogoView = iUploadAvatorView;
        this.mUserLogoInteractor = new UpdateUserLogoInteractorImpl(
                new UploadUserLogoListener(),
                new UpdateUserLogoListener()
        );
    }

    @Override
    public void requestUploadImage(String imagePath) {
        // Only the upload step opens a dialog, using text read from the context's resources. Every
        // UploadUserLogoListener callback closes it again.
        mUpdateLogoView.showDialogLoading(mContext.getResources().getString(R.string.upload_avator));
        mUserLogoInteractor.requestUploadImage(imagePath);
    }

    @Override
    public void requestUpdateUserLogo(String token,String imagePath) {
        // No dialog is opened here, matching UpdateUserLogoListener, which never dismisses one.
        mUserLogoInteractor.requestUpdateUserLogo(token,imagePath);
    }

    /**
     * 上传图片的接口
     */
    class UploadUserLogoListener extends BaseLoadedListener<NewUserLogoEntity> {

        @Override
        public void onSuccess(int eventTag, NewUserLogoEntity data) {
            mUpdateLogoView.dismissDialogLoading();
            mUpdateLogoView.requestUploadImage(data);
        }

        @Override
        public void onFailure(String msg) {
            // Failure closes the dialog and shows the message to the user.
            mUpdateLogoView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mUpdateLogoView.dismissDialogLoading();
            // The exception message is dropped. The toast always shows the fixed upload-failed
            // resource string.
            ToastUtils.show(ResourcesUtils.getString(R.string.upload_failed));
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mUpdateLogoView.dismissDialogLoading();
            // Business errors go to the view rather than to a toast, after the dialog is closed.
            mUpdateLogoView.showBusinessError(error);
        }
    }

    /**
     * 修改头像的接口
     */
    class UpdateUserLogoListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
            // The view receives the string result before the success toast is shown.
            mUpdateLogoView.requestUpdateUserLogo(data);
            ToastUtils.show(ResourcesUtils.getString(R.string.update_success));
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // Only the view is told about a business error. No toast is shown, unlike the failure
            // and exception paths.
            mUpdateLogoView.showBusinessError(error);
        }
    }


}
