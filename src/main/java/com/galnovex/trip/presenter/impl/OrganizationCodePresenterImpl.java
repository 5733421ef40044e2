/*
 * Requests a take-meal code for an organization order and shows it in IOrganizationCodeView. The
 * loading-dialog text comes from ResourcesUtils, since no Context is held here. The six request
 * arguments are passed to the interactor unchanged. OrganizationCodeListener dismisses the dialog
 * on each outcome, then delivers the TakeMealCodeBean, shows the failure message or the business
 * error in the view, or toasts the exception message.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.TakeMealCodeBean;
import com.galnovex.trip.interactor.impl.OrganizationCodeInteractorImpl;
import com.galnovex.trip.presenter.IOrganizationCodePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrganizationCodeView;

public class OrganizationCodePresenterImpl implements IOrganizationCodePresenter {
    private IOrganizationCodeView iOrganizationCodeView;
    /**
     * The interactor is typed by its concrete class, which the six-argument request call uses.
     */
    private OrganizationCodeInteractorImpl organizationCodeInteractor;


    public OrganizationCodePresenterImpl(IOrganizationCodeView iOrganizationCodeView) {
        this.iOrganizationCodeView = iOrganizationCodeView;
        organizationCodeInteractor = new OrganizationCodeInteractorImpl(new OrganizationCodeListener());
    }

    @Override
    public void requestOrganizationCode(int takeMealType, String userMealTime, String shopId, String shopName, String mealName, String orderDeptId) {
        iOrganizationCodeView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        organizationCodeInteractor.requestOrganizationCode(takeMealType, userMealTime, shopId, shopName, mealName, orderDeptId);
    }

    private class OrganizationCodeListener extends BaseLoadedListener<TakeMealCodeBean> {

        @Override
        public void onSuccess(int eventTag, TakeMealCodeBean data) {
            iOrganizationCodeView.dismissDialogLoading();
            iOrganizationCodeView.requestOrganizationCode(data);
        }

        @Override
        public void onFailure(String msg) {
            iOrganizationCodeView.dismissDialogLoading();
            iOrganizationCodeView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iOrganizationCodeView.dismissDialogLoading();
            // Exceptions skip the view's error display and go to a toast, unlike failures and
            // business errors, which go to the view.
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iOrganizationCodeView.dismissDialogLoading();
            iOrganizationCodeView.showBusinessError(error);
        }
    }
}
