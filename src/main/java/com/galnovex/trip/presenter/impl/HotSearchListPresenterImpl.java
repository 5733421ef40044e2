/*
 * Loads hot search words for a path and keeps a loading indicator up while the request runs.
 * getDataList shows the loading text, then calls the interactor. Each of the inner listener's four
 * callbacks hides the indicator first, then forwards either the list or the matching kind of error
 * to the view: a failure message, an exception message or a business error object.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.HotWordsEntity;
import com.galnovex.trip.interactor.impl.HotSearchListInteractorImpl;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonListView;

import java.util.List;

public class HotSearchListPresenterImpl implements ICommonListPresenter<String> {

    private final ICommonListView<List<HotWordsEntity>> mBaseView;
    private final ICommonListPresenter<String> mInteractor;

    public HotSearchListPresenterImpl(ICommonListView<List<HotWordsEntity>> baseView) {
        mBaseView = baseView;
        // The interactor is typed only as the same list-presenter interface, so calling
        // getDataList on it starts the request, and the results come back through
        // BusinessListener.
        mInteractor = new HotSearchListInteractorImpl(new BusinessListener());
    }

    @Override
    public void getDataList(String path) {
        // The loading text comes from the application singleton rather than from a passed Context.
        mBaseView.showLoading(MyApplication.getInstance().getString(R.string.network_loading));
        mInteractor.getDataList(path);
    }

    private class BusinessListener extends BaseLoadedListener<List<HotWordsEntity>> {

        @Override
        public void onSuccess(int eventTag, List<HotWordsEntity> staticTierList) {
            mBaseView.hideLoading();
            mBaseView.getDataList(staticTierList);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.hideLoading();
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.hideLoading();
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorEntity) {
            mBaseView.hideLoading();
            mBaseView.showBusinessError(errorEntity);
        }
    }
}
