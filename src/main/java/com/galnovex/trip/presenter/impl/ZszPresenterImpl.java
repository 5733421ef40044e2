/*
 * Fetches one ZszCardInfoEntity through ZszInteractorImpl and hands the result to the view through
 * an inner listener. No loading state is managed, and each error path both notifies the view and
 * shows a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ZszCardInfoEntity;
import com.galnovex.trip.interactor.IZszInteractor;
import com.galnovex.trip.interactor.impl.ZszInteractorImpl;
import com.galnovex.trip.presenter.IZszPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IZszView;

public class ZszPresenterImpl implements IZszPresenter {

    private Context mContext;
    private IZszView mView;
    private IZszInteractor mInteractor;

    public ZszPresenterImpl(Context mContext, IZszView mView) {
        this.mContext = mContext;
        this.mView = mView;
        // Because the listener is wired at construction, requestZszCardInfo can be called right
        // away with no further setup.
        mInteractor = new ZszInteractorImpl(new CardInfoListener());
    }

    @Override
    public void requestZszCardInfo() {
        mInteractor.requestZszCardInfo();
    }

    private class CardInfoListener extends BaseLoadedListener<ZszCardInfoEntity> {

        @Override
        public void onSuccess(int eventTag, ZszCardInfoEntity bean) {
            // The card entity is forwarded as received, with no null or content check here.
            mView.requestZszCardInfo(bean);
        }

        @Override
        public void onFailure(String message) {
            mView.showError(message);
            ToastUtils.show(message);
        }

        @Override
        public void onException(String message) {
            mView.showException(message);
            ToastUtils.show(message);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mView.showBusinessError(errorBean);
            // The toast text comes from the ErrorBean's getMsg(), while the other two error paths
            // toast the raw message.
            ToastUtils.show(errorBean.getMsg());
        }
    }

}
