/*
 * Loads budget categories for a company and hands them to a view, showing a loading dialog only
 * when the caller asks for one. The presenter builds its own interactor, wired to an inner
 * listener, and forwards each request to it. The interactor reports the outcome back through that
 * listener's success, failure, exception or business-error callback. Every outcome dismisses the
 * dialog first, and the three error paths both notify the view and show a toast with the message.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.BudgetCategoryEntity;
import com.galnovex.trip.interactor.IBudgetCategoryInteractor;
import com.galnovex.trip.interactor.impl.BudgetCategoryInteractorImpl;
import com.galnovex.trip.presenter.IBudgetCategoryPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IBudgetCategoryView;

import java.util.List;

public class BudgetCategoryPresenterImpl implements IBudgetCategoryPresenter {

    private IBudgetCategoryInteractor mInteractor;
    private IBudgetCategoryView mView;
    private Context mContext;

    public BudgetCategoryPresenterImpl(Context mContext, IBudgetCategoryView mView) {
        this.mContext = mContext;
        this.mView = mView;
        // The listener is an inner class so its callbacks can reach mView; creating it here gives
        // the interactor one result channel for this presenter's whole lifetime.
        this.mInteractor = new BudgetCategoryInteractorImpl(new BudgetCategoryListener());
    }

    @Override
    public void requestBudgetCategory(String companyId, String closeBudgetIds, String selectedIds, boolean bShowLoading) {
        // When bShowLoading is false no dialog opens, yet every listener callback still calls
        // dismissDialogLoading.
        if (bShowLoading) {
            mView.showDialogLoading(mContext.getResources().getString(R.string.common_loading_message));
        }
        mInteractor.requestBudgetCategory(companyId, closeBudgetIds, selectedIds);
    }


    private class BudgetCategoryListener extends BaseLoadedListener<List<BudgetCategoryEntity>> {
        @Override
        public void onSuccess(int eventTag, List<BudgetCategoryEntity> budgetCategoryEntities) {
            mView.dismissDialogLoading();
            mView.requestBudgetCategory(budgetCategoryEntities);
        }

        @Override
        public void onFailure(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean mError) {
            mView.dismissDialogLoading();
            mView.showBusinessError(mError);
            // Business errors carry their text inside the ErrorBean, so the toast reads getMsg()
            // rather than a plain message string.
            ToastUtils.show(mError.getMsg());
        }
    }
}
