/*
 * Asks the interactor to refresh a login token and hands the refreshed user entity to the view.
 * The inner listener reacts differently to each outcome. Success forwards the data, a plain
 * failure is ignored, and a business error is shown as a toast. An exception is treated as an
 * expired session: local login state is cleared and the login screen is opened. That path changes
 * app-wide state (the isLogin flag, shared preferences, the user table, an EventBus event), so it
 * affects the whole app, not just the calling view.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.interactor.impl.RefreshTokenInteractorImpl;
import com.galnovex.trip.presenter.IRefreshTokenPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.view.IRefreshTokenView;

import org.greenrobot.eventbus.EventBus;

public class RefreshTokenPresenterImpl implements IRefreshTokenPresenter {

    /**
     * The interactor, stored under the presenter interface type that RefreshTokenInteractorImpl
     * implements.
     */
    private final IRefreshTokenPresenter mPresenter;

    private final IRefreshTokenView mBaseView;

    public RefreshTokenPresenterImpl(IRefreshTokenView mBusinessView) {
        this.mBaseView = mBusinessView;
        mPresenter = new RefreshTokenInteractorImpl(new BusinessListener());
    }

    @Override
    public void getRefreshToken(String token) {
        mPresenter.getRefreshToken(token);
    }

    private class BusinessListener extends BaseLoadedListener<NewUserEntity> {
        @Override
        public void onSuccess(int eventTag, NewUserEntity data) {
            mBaseView.getRefreshToken(data);
        }

        /**
         * A failure leaves the session and the view untouched, and the caller receives no
         * callback.
         */
        @Override
        public void onFailure(String msg) {
        }

        @Override
        public void onException(String msg) {
            // Token expired: clear the local session and return to the login screen
            ToastUtils.show("token已过期，请重新登陆！");
            // Local session state is cleared before the login screen is started. Deleting every
            // NewUserEntity row removes the stored login user.
            MyApplication.isLogin = false;
            new AppSharedPreferences(MyApplication.getContext()).putBoolean("DataBooleanBean", true);
            DbManager.getInstance().deleteAll(NewUserEntity.class);
            Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
            // The application context is not an Activity, and starting an activity from a
            // non-Activity context on Android requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
            // The plain string "logout" goes to the default EventBus, where any subscriber for
            // String events receives it.
            EventBus.getDefault().post("logout");
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // Only toasts the message; the session is kept and the view gets no callback.
            ToastUtils.show( error.getMsg());
        }
    }

}
