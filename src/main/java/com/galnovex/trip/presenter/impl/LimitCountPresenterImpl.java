/*
 * Fetches limit-count records and hands them to the view, with errors shown only as toasts.
 * requestLimitCount takes no arguments and shows no loading state. On success the list goes to the
 * view, while failure and exception messages are toasted directly and the view is never told.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.LimitCountBean;
import com.galnovex.trip.interactor.impl.LimitCountInteractorImpl;
import com.galnovex.trip.presenter.ILimitCountPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILimitCountView;

import java.util.List;

public class LimitCountPresenterImpl implements ILimitCountPresenter {
    private ILimitCountView limitCountView;
    private LimitCountInteractorImpl limitCountInteractor;

    public LimitCountPresenterImpl(ILimitCountView limitCountView) {
        this.limitCountView = limitCountView;
        limitCountInteractor = new LimitCountInteractorImpl(new AliPayListener());
    }

    @Override
    public void requestLimitCount() {
        limitCountInteractor.requestLimitCount();
    }

    private class AliPayListener extends BaseLoadedListener<List<LimitCountBean>> {


        @Override
        public void onSuccess(int eventTag, List<LimitCountBean> data) {
            limitCountView.requestLimitCount(data);
        }



        @Override
        public void onFailure(String msg) {
            // Nothing resets or marks the view on failure, so whatever it showed before the
            // request stays on screen.
            ToastUtils.show(msg);

        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A null error has no message to read, so a fixed fallback text is toasted in its
            // place.
            ToastUtils.show(error == null ? "获取数据失败" : error.getMsg());
        }
    }


}
