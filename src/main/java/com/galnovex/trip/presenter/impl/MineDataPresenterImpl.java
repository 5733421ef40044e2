/*
 * Fetches one user's data for the profile page and passes it to a view. requestMineData forwards
 * the user id to an interactor created in the constructor. The inner listener then sends the
 * MineDataBean, or each kind of failure, to the matching view method. Nothing is shown while
 * waiting, and no state is kept between calls.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.MineDataBean;
import com.galnovex.trip.interactor.impl.MineDataInteractorImpl;
import com.galnovex.trip.presenter.IMineDataPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMineDataView;

/**
 * 我的页面数据（余额、优惠券数量）
 */
public class MineDataPresenterImpl implements IMineDataPresenter {

    private final IMineDataView mView;
    private final IMineDataPresenter mInteractor;

    public MineDataPresenterImpl(IMineDataView view) {
        mView = view;
        // Because the listener is wired here, every request made through this presenter reports to
        // the same view.
        mInteractor = new MineDataInteractorImpl(new MineDataListener());
    }

    @Override
    public void requestMineData(String userId) {
        mInteractor.requestMineData(userId);
    }

    private class MineDataListener extends BaseLoadedListener<MineDataBean> {

        @Override
        public void onSuccess(int eventTag, MineDataBean data) {
            mView.requestMineData(data);
        }

        @Override
        public void onFailure(String msg) {
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
        }
    }
}
