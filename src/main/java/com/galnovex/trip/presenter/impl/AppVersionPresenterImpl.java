/*
 * Connects the settings page to the version interactor. The constructor builds the interactor with
 * an inner listener, getAppVersion only delegates to it, and the reply comes back asynchronously
 * through that listener. Only a successful result reaches the view, through mView.getAppVersion.
 * All three error callbacks just log with Elog.e, so the view never learns that a check failed.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.entity.AppVersionEntity;
import com.galnovex.trip.interactor.impl.AppVersionInteractorImpl;
import com.galnovex.trip.presenter.IAppVersionPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAppVersionView;

/**
 * 获取App版本信息，交给设置页的版本行. Without a reply the row keeps saying "latest", so a failed
 * check is only logged.
 */
public class AppVersionPresenterImpl implements IAppVersionPresenter {

    private final IAppVersionView mView;
    /**
     * Typed as IAppVersionPresenter because the interactor implements that same interface, so the
     * call passes straight through with the same signature.
     */
    private final IAppVersionPresenter mInteractor;

    public AppVersionPresenterImpl(IAppVersionView view) {
        mView = view;
        // The listener is an inner class, so its callbacks can reach mView; it is created before
        // any request is made.
        mInteractor = new AppVersionInteractorImpl(new AppVersionListener());
    }

    @Override
    public void getAppVersion(String userId) {
        mInteractor.getAppVersion(userId);
    }

    private class AppVersionListener extends BaseLoadedListener<AppVersionEntity> {

        @Override
        public void onSuccess(int eventTag, AppVersionEntity data) {
            // eventTag is ignored; the interactor always sends 1.
            mView.getAppVersion(data);
        }

        @Override
        public void onFailure(String msg) {
            Elog.e("getAppVersion: " + msg);
        }

        @Override
        public void onException(String msg) {
            // The interactor routes RequestManager failures here, so this is the path a network
            // failure takes.
            Elog.e("getAppVersion: " + msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A null ErrorBean logs an empty message instead of dereferencing null.
            Elog.e("getAppVersion: " + (error == null ? "" : error.getMsg()));
        }
    }
}
