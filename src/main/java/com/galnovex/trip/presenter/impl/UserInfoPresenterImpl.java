/*
 * Fetches the current user's record by token and gives it to the user info view. requestUserInfo
 * shows no loading dialog and calls the interactor directly. GetUserInfoListener passes the
 * UserEntity to the view's requestUserInfo on success. The error paths differ: failures only toast
 * the message, exceptions both notify the view and toast, and business errors reach the view
 * alone.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.interactor.IUserInfoInteractor;
import com.galnovex.trip.interactor.impl.UserInfoInteractorImpl;
import com.galnovex.trip.presenter.IUserInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IUserInfoView;

public class UserInfoPresenterImpl implements IUserInfoPresenter {
    private Context mContext;
    private IUserInfoView mUserInfoView;
    private IUserInfoInteractor mUserInfoInteractor;

    public UserInfoPresenterImpl(Context context, IUserInfoView userInfoView) {
        this.mContext = context;
        this.mUserInfoView = userInfoView;
        this.mUserInfoInteractor = new UserInfoInteractorImpl(
                new GetUserInfoListener()
        );
    }


    @Override
    public void requestUserInfo(String token) {
        // No dialog is opened, so none of the listener callbacks dismiss one.
        mUserInfoInteractor.requestUserInfo(token);
    }

    /**
     * 根据token获取用户信息
     */
    private class GetUserInfoListener extends BaseLoadedListener<UserEntity> {

        @Override
        public void onSuccess(int eventTag, UserEntity userEntity) {
            mUserInfoView.requestUserInfo(userEntity);
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            // The exception message goes to the view first and is then also shown as a toast.
            mUserInfoView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A business error is passed to the view without a toast.
            mUserInfoView.showBusinessError(error);
        }
    }
}
