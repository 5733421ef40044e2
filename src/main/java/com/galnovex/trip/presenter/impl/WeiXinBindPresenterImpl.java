/*
 * Adds or removes the user's WeiXin binding. addWeiXinBind sends a code and deleteWeiXinBind sends
 * a token, both to the same interactor, and each then opens a loading dialog with the common
 * loading text. There is one listener per request, and each closes the dialog on every outcome. On
 * success the server's string goes to the view method with the same name as the request. Failures,
 * exceptions and business errors appear only as toasts showing their message.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.WeiXinBindInteractorImpl;
import com.galnovex.trip.presenter.IWeiXinBindPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IWeiXinBindView;

public class WeiXinBindPresenterImpl implements IWeiXinBindPresenter {
    /**
     * The interactor is held through the presenter interface because it offers the same add and
     * delete methods.
     */
    private IWeiXinBindPresenter mInteractor;
    private Context mContext;
    private IWeiXinBindView mBaseView;

    public WeiXinBindPresenterImpl(Context context, IWeiXinBindView baseView) {

        this.mContext = context;
        this.mBaseView = baseView;
        // BindListener is passed first and BindDeleteListener second. The interactor's constructor
        // decides which request each listener serves.
        mInteractor = new WeiXinBindInteractorImpl(new BindListener(), new BindDeleteListener());
    }

    @Override
    public void addWeiXinBind(String code) {
        mInteractor.addWeiXinBind(code);
        mBaseView.showDialogLoading(mContext.getString(R.string.common_loading_message));
    }

    @Override
    public void deleteWeiXinBind(String token) {
        mInteractor.deleteWeiXinBind(token);
        mBaseView.showDialogLoading(mContext.getString(R.string.common_loading_message));
    }

    /**
     * Handles replies to addWeiXinBind and forwards success data to the view's addWeiXinBind.
     */
    class BindListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mBaseView.dismissDialogLoading();
            mBaseView.addWeiXinBind(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.dismissDialogLoading();
            ToastUtils.show(error.getMsg());
        }
    }

    /**
     * Handles replies to deleteWeiXinBind. It matches BindListener except that success data goes
     * to deleteWeiXinBind.
     */
    class BindDeleteListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mBaseView.dismissDialogLoading();
            mBaseView.deleteWeiXinBind(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.dismissDialogLoading();
            ToastUtils.show(error.getMsg());
        }
    }
}
