/*
 * Requests one page of grant details for a user and card and hands the NewDealDetailEntity to the
 * view. requestGrantDetail can show a loading dialog, then passes all five parameters to the
 * interactor built around the inner listener. Each listener callback dismisses the dialog and
 * notifies the view, and the three error paths also show a toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NewDealDetailEntity;
import com.galnovex.trip.interactor.IGrantDetailInteractor;
import com.galnovex.trip.interactor.impl.GrantDetailInteractorImpl;
import com.galnovex.trip.presenter.IGrantDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IGrantDetailView;

public class GrantDetailPresenterImpl implements IGrantDetailPresenter {

    private final IGrantDetailView mView;
    /**
     * Declared as IGrantDetailInteractor, so only the constructor names the concrete class.
     */
    private final IGrantDetailInteractor mInteractor;

    public GrantDetailPresenterImpl(IGrantDetailView view) {
        this.mView = view;
        this.mInteractor = new GrantDetailInteractorImpl(new GrantDetailListener());
    }

    @Override
    public void requestGrantDetail(String userId, String deptCardId, String dealType, String page, String pageSize, boolean isShowDialog) {
        // When isShowDialog is false, no dialog is shown, yet each callback still calls
        // dismissDialogLoading, so the view receives a dismiss even when nothing was shown.
        if(isShowDialog){
            mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        }
        // page and pageSize stay strings and are passed unchanged; no paging arithmetic happens
        // here.
        mInteractor.requestGrantDetail(userId, deptCardId, dealType, page, pageSize);
    }

    private class GrantDetailListener extends BaseLoadedListener<NewDealDetailEntity>{

        @Override
        public void onSuccess(int eventTag, NewDealDetailEntity newWalletInfoEntity) {
            mView.dismissDialogLoading();
            mView.requestGrantDetail(newWalletInfoEntity);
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
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);
            ToastUtils.show(error.getMsg());
        }
    }
}
