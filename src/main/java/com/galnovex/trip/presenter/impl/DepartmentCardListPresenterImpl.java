/*
 * Loads a list of DepartmentCardEntity for a CommonRequestBean and shows it in
 * IDepartmentCardListView. The request's own flags decide whether a loading indicator appears and
 * how business errors are shown. The request bean is kept in a field that the private listener
 * reads on every callback, so loading is hidden only when it was asked for. Plain failures go to
 * showError and exceptions go to showException.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.interactor.impl.DepartmentCardListInteractorImpl;
import com.galnovex.trip.presenter.IDepartmentCardListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IDepartmentCardListView;

import java.util.List;

@SuppressWarnings("ALL")
public class DepartmentCardListPresenterImpl implements IDepartmentCardListPresenter {
    /**
     * Holds the last request passed to getDepartmentCardList. Each new call overwrites it, so
     * callbacks always read the flags of the most recent request.
     */
    private CommonRequestBean commonRequestBean;
    private Context mContext;
    private IDepartmentCardListView mBaseView;
    /**
     * Typed as the presenter interface, which the interactor implements, so the call is forwarded
     * with the same signature.
     */
    private IDepartmentCardListPresenter mInteractor;

    public DepartmentCardListPresenterImpl(Context mContext, IDepartmentCardListView mBaseView) {
        this.mContext = mContext;
        this.mBaseView = mBaseView;
        mInteractor = new DepartmentCardListInteractorImpl(new BussinessListener());
    }

    @Override
    public void getDepartmentCardList(CommonRequestBean requestBean) {
        commonRequestBean = requestBean;
        // A null request bean shows no loading, and the null checks in the callbacks then skip
        // hiding it.
        if (requestBean != null && requestBean.isShowLoading()) {
            mBaseView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        }
        mInteractor.getDepartmentCardList(requestBean);

    }

    private class BussinessListener extends BaseLoadedListener<List<DepartmentCardEntity>> {

        @Override
        public void onSuccess(int eventTag, List<DepartmentCardEntity> result) {
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }
            mBaseView.getDepartmentCardList(result);
        }

        @Override
        public void onFailure(String message) {
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }
            mBaseView.showError(message);
        }

        @Override
        public void onException(String result) {
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }
            mBaseView.showException(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                mBaseView.hideLoading();
            }
            // When isShowError is true the view gets the bean to render. Otherwise, including when
            // the request bean is null, the message appears only as a toast.
            if (commonRequestBean != null && commonRequestBean.isShowError()) {
                mBaseView.showBusinessError(errBean);
            } else {
                ToastUtils.show(errBean.getMsg());
            }
        }
    }
}
