/*
 * Logs the user out through an interactor and reports success to the view, or shows a toast
 * otherwise. The interactor is held as the presenter interface itself, so logOut simply delegates.
 * Replies come back through the inner listener, and every outcome other than success becomes a
 * toast rather than a view call.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.interactor.impl.LogOutInteractorIml;
import com.galnovex.trip.presenter.ILogOutPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILogOutView;

public class LogOutPresenterImpl implements ILogOutPresenter {

    private ILogOutView mBaseView;
    private ILogOutPresenter mPresenter;

    public LogOutPresenterImpl(ILogOutView baseView) {
        mBaseView = baseView;
        mPresenter = new LogOutInteractorIml(new BussinessListener());
    }

    @Override
    public void logOut() {
        mPresenter.logOut();
    }


    private class BussinessListener extends BaseLoadedListener<Boolean> {


        @Override
        public void onSuccess(int eventTag, Boolean data) {
            // an empty result means the logout went through
            if (data == null) {
                mBaseView.logOutSuccess();
            } else {
                ToastUtils.show("退出失败");
            }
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
        public void onBusinessError(ErrorBean errorEntity) {
            ToastUtils.show(errorEntity.getMsg());
        }
    }
}
