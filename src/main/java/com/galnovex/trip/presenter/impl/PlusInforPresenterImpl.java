/*
 * Loads a PlusInforEntity detail for a string parameter and shows it on a common detail view.
 * getDetailData shows a loading indicator with text from the stored context, then delegates to the
 * interactor, which reports to BusinessListener. Every outcome hides the indicator. Only success
 * passes data to the view; the failure callbacks hide the indicator and do nothing else.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PlusInforEntity;
import com.galnovex.trip.interactor.impl.PlusInforInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class PlusInforPresenterImpl implements ICommonDetailPresenter<String> {

    private Context mContext;
    private ICommonDetailView mBaseView;
    /**
     * Holds the interactor under the raw presenter interface type, because PlusInforInteractorImpl
     * is assignable to it, so getDetailData forwards the same call straight through.
     */
    private ICommonDetailPresenter mPresenter;

    public PlusInforPresenterImpl(Context context, ICommonDetailView applyExpenseView) {
        mContext = context;
        mBaseView = applyExpenseView;
        mPresenter = new PlusInforInteractorImpl(new BusinessListener());
    }

    @Override
    public void getDetailData(String param) {
        // The indicator is shown before delegating, so it is already visible when any listener
        // callback hides it.
        mBaseView.showLoading(mContext.getString(R.string.network_loading));
        mPresenter.getDetailData(param);
    }

    private class BusinessListener extends BaseLoadedListener<PlusInforEntity> {

        @Override
        public void onSuccess(int eventTag, PlusInforEntity data) {
            // The indicator is hidden before the data is delivered, so the view draws the detail
            // with no overlay.
            mBaseView.hideLoading();
            mBaseView.getDetailData(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.hideLoading();
        }

        @Override
        public void onException(String msg) {
            mBaseView.hideLoading();
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.hideLoading();
        }
    }
}
