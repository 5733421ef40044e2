/*
 * Queries WeiXin state for a string parameter and passes the resulting WeiXinStateEntity to a
 * detail view. getDetailData calls the interactor directly and shows no loading indicator, so the
 * listener never dismisses or hides one. Only success reaches the view. The failure message, the
 * exception message and the business error's message are shown as toasts only.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.WeiXinStateEntity;
import com.galnovex.trip.interactor.impl.WeiXinStateInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonDetailView;

public class WeiXinStatePresenterImpl implements ICommonDetailPresenter<String> {
    private ICommonDetailPresenter mInteractor;
    private Context mContext;
    private ICommonDetailView mBaseView;

    public WeiXinStatePresenterImpl(Context context, ICommonDetailView baseView) {
        this.mContext = context;
        this.mBaseView = baseView;
        // The interactor is typed through the raw ICommonDetailPresenter interface and reports
        // only to BusinessListener.
        mInteractor = new WeiXinStateInteractorImpl(new BusinessListener());
    }

    @Override
    public void getDetailData(String param) {
        mInteractor.getDetailData(param);
    }

    class BusinessListener extends BaseLoadedListener<WeiXinStateEntity> {
        @Override
        public void onSuccess(int eventTag, WeiXinStateEntity data) {
            // The view receives the state entity through its generic getDetailData method.
            mBaseView.getDetailData(data);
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
        public void onBusinessError(ErrorBean error) {
            // The business error's message is shown directly as a toast, with nothing sent to the
            // view.
            ToastUtils.show(error.getMsg());
        }
    }
}
