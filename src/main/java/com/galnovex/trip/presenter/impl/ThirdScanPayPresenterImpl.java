/*
 * Sends a third-party scan-pay request, built from a ThirdPayReqEntity, and reports the outcome to
 * a list-style view. getDetailData opens a loading dialog and hands the entity to the interactor.
 * The private listener receives the result as a String. On every outcome it dismisses the dialog
 * first, then passes the string to getDataList or sends the failure message, exception message or
 * error bean to the matching view method.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ThirdPayReqEntity;
import com.galnovex.trip.interactor.impl.ThirdScanPayInteractorImpl;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonListView;

public class ThirdScanPayPresenterImpl implements ICommonDetailPresenter<ThirdPayReqEntity> {
    private ThirdScanPayInteractorImpl mInteractor;
    private Context mContext;
    private ICommonListView mBaseView;

    /**
     * The context is used only to read the loading text. Every result goes to the list view given
     * here.
     */
    public ThirdScanPayPresenterImpl(Context context, ICommonListView baseView) {
        this.mContext = context;
        this.mBaseView = baseView;
        mInteractor = new ThirdScanPayInteractorImpl(new BussinessListener());
    }

    @Override
    public void getDetailData(ThirdPayReqEntity param) {
        mBaseView.showDialogLoading(mContext.getString(R.string.network_loading));
        mInteractor.getDetailData(param);
    }

    /**
     * The success payload arrives as a raw String and is passed to the view unchanged, with no
     * parsing in this class.
     */
    private class BussinessListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            mBaseView.dismissDialogLoading();
            mBaseView.getDataList(data);
        }

        @Override
        public void onFailure(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mBaseView.dismissDialogLoading();
            mBaseView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mBaseView.dismissDialogLoading();
            mBaseView.showBusinessError(error);
        }
    }
}
