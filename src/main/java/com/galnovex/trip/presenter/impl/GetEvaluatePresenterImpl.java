/*
 * Requests the evaluation for a bill id and passes the MyEvaluateBean result to the view.
 * getEvaluate shows a loading dialog using a string read from the stored Context, then calls the
 * interactor. The inner listener's callbacks each dismiss the dialog, then route success, failure,
 * exception and business error to separate view methods.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MyEvaluateBean;
import com.galnovex.trip.interactor.impl.GetEvaluateInteractorImpl;
import com.galnovex.trip.presenter.IGetEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IGetEvaluateView;

public class GetEvaluatePresenterImpl implements IGetEvaluatePresenter {


    /**
     * Holds the GetEvaluateInteractorImpl built in the constructor, typed through the presenter
     * interface, so getEvaluate forwards to it through IGetEvaluatePresenter.getEvaluate.
     */
    private IGetEvaluatePresenter getEvaluatePresenter;
    private IGetEvaluateView getEvaluateView;
    /**
     * Used only to read the loading text, and kept for the presenter's whole lifetime.
     */
    private Context mContext;


    public GetEvaluatePresenterImpl(Context context, IGetEvaluateView getEvaluateView) {
        this.mContext = context;
        this.getEvaluateView = getEvaluateView;
        getEvaluatePresenter = new GetEvaluateInteractorImpl(new GetEvaluateListener());
    }

    @Override
    public void getEvaluate(String billid) {
        getEvaluateView.showDialogLoading(mContext.getString(R.string.network_loading));
        getEvaluatePresenter.getEvaluate(billid);
    }

    private class GetEvaluateListener extends BaseLoadedListener<MyEvaluateBean> {


        @Override
        public void onSuccess(int eventTag, MyEvaluateBean data) {
            getEvaluateView.dismissDialogLoading();
            getEvaluateView.getEvaluate(data);
        }

        @Override
        public void onFailure(String msg) {
            getEvaluateView.dismissDialogLoading();
            getEvaluateView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            getEvaluateView.dismissDialogLoading();
            getEvaluateView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            getEvaluateView.dismissDialogLoading();
            // The ErrorBean goes to the view unchanged, and no fallback message is chosen here.
            getEvaluateView.showBusinessError(error);
        }
    }
}
