/*
 * Requests one YbzInfoEntity through YbzInfoInteractorImpl and routes the outcome to the view
 * through an inner listener. No loading indicator is shown, and each of the three error paths both
 * informs the view and raises a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.YbzInfoEntity;
import com.galnovex.trip.interactor.IYbzInfoInteractor;
import com.galnovex.trip.interactor.impl.YbzInfoInteractorImpl;
import com.galnovex.trip.presenter.IYbzInfoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IYbzInfoView;

public class YbzInfoPresenterImpl implements IYbzInfoPresenter {

    private Context mContext;
    private IYbzInfoView mView;
    private IYbzInfoInteractor mInteractor;

    public YbzInfoPresenterImpl(Context mContext,IYbzInfoView view) {
        this.mContext = mContext;
        this.mView = view;
        // The listener is created here so that its callbacks reach this presenter's view.
        mInteractor = new YbzInfoInteractorImpl(new YbzInfoListener());
    }

    @Override
    public void requestYbzInfo() {
        mInteractor.requestYbzInfo();
    }

    private class YbzInfoListener extends BaseLoadedListener<YbzInfoEntity> {

        @Override
        public void onSuccess(int eventTag, YbzInfoEntity bean) {
            // The entity is forwarded as received, with no null or content check here.
            mView.requestYbzInfo(bean);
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
            // A business error carries its text inside the ErrorBean, so the toast uses getMsg()
            // rather than a plain message string.
            ToastUtils.show(errorBean.getMsg());
        }
    }

}
