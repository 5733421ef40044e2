/*
 * Loads recharge data from a recharge entity and passes the reply to a generic list view.
 * getDataList shows a loading dialog and forwards the entity to a recharge interactor. That
 * interactor is held through the same list-presenter interface this class implements, so both
 * sides expose the same getDataList call. The inner listener receives a plain string, dismisses
 * the dialog, and passes the string or the error on to the view.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AliRechargeEntity;
import com.galnovex.trip.interactor.impl.AliRechargeInteractorImpl;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonListView;

/**
 * 备注信息：阿里充值功能逻辑处理类
 */
public class AliRechargePresenterImpl implements ICommonListPresenter<AliRechargeEntity> {
    private Context mContext;
    private ICommonListView mAliRechargeView;
    /**
     * The recharge interactor is stored under this presenter interface; the constructor assigns
     * AliRechargeInteractorImpl to it.
     */
    private ICommonListPresenter mAliRechargeInteractor;

    public AliRechargePresenterImpl(Context context, ICommonListView aliRechargeView) {
        this.mContext = context;
        this.mAliRechargeView = aliRechargeView;
        mAliRechargeInteractor = new AliRechargeInteractorImpl(new AliRechargeListener());
    }

    @Override
    public void getDataList(AliRechargeEntity entity) {
        mAliRechargeView.showDialogLoading(mContext.getString(R.string.network_loading));
        // The entity goes to the interactor unchanged, after the dialog is opened.
        mAliRechargeInteractor.getDataList(entity);
    }

    private class AliRechargeListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
            mAliRechargeView.dismissDialogLoading();
            // The reply is a raw string, and the view's getDataList receives it without
            // interpretation.
            mAliRechargeView.getDataList(data);
        }

        @Override
        public void onFailure(String code) {
            mAliRechargeView.dismissDialogLoading();
            mAliRechargeView.showError(code);
        }

        @Override
        public void onException(String msg) {
            mAliRechargeView.dismissDialogLoading();
            mAliRechargeView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mAliRechargeView.dismissDialogLoading();
            // The whole ErrorBean goes to the view, so the view decides which of its fields to
            // show.
            mAliRechargeView.showBusinessError(error);
        }
    }
}
