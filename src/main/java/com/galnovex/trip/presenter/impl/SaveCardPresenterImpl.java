/*
 * Submits a new card to be saved and reports the outcome to the view. createNewCard shows a
 * loading dialog, then passes the bean to an interactor built with the inner SaveCardListener.
 * Whichever of the four listener callbacks fires dismisses the dialog first and then calls the
 * view with the returned string or error. The presenter keeps no per-request state.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.SaveCardBean;
import com.galnovex.trip.interactor.impl.SaveCardInteractorImpl;
import com.galnovex.trip.presenter.ISaveCardPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ISaveCrardView;

public class SaveCardPresenterImpl implements ISaveCardPresenter<SaveCardBean> {

    private Context mContext;
    private ISaveCrardView iSaveCrardView;
    /**
     * Holds the SaveCardInteractorImpl created in the constructor; its answers come back through
     * SaveCardListener.
     */
    private ISaveCardPresenter saveCardPresenter;

    public SaveCardPresenterImpl(Context mContext, ISaveCrardView iSaveCrardView) {
        this.mContext=mContext;
        this.iSaveCrardView=iSaveCrardView;
        saveCardPresenter=new SaveCardInteractorImpl(new SaveCardListener());
    }

    @Override
    public void createNewCard(SaveCardBean saveCardBean) {
        // The dialog is shown before the request starts, so each callback below has one to
        // dismiss.
        iSaveCrardView.showDialogLoading(mContext.getString(R.string.network_loading));
        saveCardPresenter.createNewCard(saveCardBean);
    }

    private class SaveCardListener extends BaseLoadedListener<String>{
        @Override
        public void onSuccess(int eventTag, String data) {
            iSaveCrardView.dismissDialogLoading();
            // The success data is the string from the interactor, passed to the view unchanged.
            iSaveCrardView.saveCard(data);
        }

        @Override
        public void onFailure(String error) {
            iSaveCrardView.dismissDialogLoading();
            iSaveCrardView.showError(error);
        }

        @Override
        public void onException(String exception) {
            iSaveCrardView.dismissDialogLoading();
            iSaveCrardView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iSaveCrardView.dismissDialogLoading();
            iSaveCrardView.showBusinessError(error);
        }
    }
}
