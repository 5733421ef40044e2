package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.ModifyPasswordInteractorImpl;
import com.galnovex.trip.presenter.IModifyPasswordPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IModifyPasswordView;

/**
 * 修改密码。type 0 changes it with the old password, type 1 with the SMS code; the code itself is
 * sent by the login presenter of the calling screen. The arguments go to the interactor in the
 * caller's order.
 */
public class ModifyPasswordPresenterImpl implements IModifyPasswordPresenter {

    private Context mContext;
    private final IModifyPasswordView mView;
    private final IModifyPasswordPresenter mInteractor;

    public ModifyPasswordPresenterImpl(IModifyPasswordView view) {
        mView = view;
        mInteractor = new ModifyPasswordInteractorImpl(new ModifyPasswordListener());
    }

    public ModifyPasswordPresenterImpl(Context context, IModifyPasswordView view) {
        this(view);
        mContext = context;
    }

    @Override
    public void postPasswordLogin(int type, String phone, String verification_code, String old_password, String userId, String new_password) {
        mView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        mInteractor.postPasswordLogin(type, phone, verification_code, old_password, userId, new_password);
    }

    /**
     * The screens leave showBusinessError empty, so the message is also shown as a toast.
     */
    private class ModifyPasswordListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mView.dismissDialogLoading();
            mView.getModifyPassword(data);
        }

        @Override
        public void onFailure(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
