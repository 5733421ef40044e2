/*
 * Reads and updates a department card through one interactor, which is given two listeners: one
 * for the info request and one for either update call. Fetching info shows no loading dialog, so
 * its listener only relays data or errors to the view. Both update overloads show a dialog before
 * forwarding, and the update listener dismisses it on every outcome. On success the update
 * listener calls the view's updateDeptCard without the returned string. Errors reach the view
 * through showError, showException or showBusinessError and are also shown as a toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DeptCardInfoEntity;
import com.galnovex.trip.interactor.ICardManagementInteractor;
import com.galnovex.trip.interactor.impl.CardManagementInteractorImpl;
import com.galnovex.trip.presenter.ICardManagementPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICardManagementView;

import java.util.List;

public class CardManagementPresenterImpl implements ICardManagementPresenter {
    private final ICardManagementInteractor mInteractor;
    private final ICardManagementView mView;

    public CardManagementPresenterImpl(ICardManagementView mView) {
        this.mView = mView;
        // The info listener goes in first and the update listener second, so each kind of request
        // reports to its own callbacks.
        this.mInteractor = new CardManagementInteractorImpl(new CardInfoListener(), new CardUpdateListener());
    }

    @Override
    public void requestDeptCardInfo(String dept_card_id) {
        mInteractor.requestDeptCardInfo(dept_card_id);
    }

    @Override
    public void updateDeptCard(DeptCardInfoEntity deptCardInfoEntity) {
        // The loading text comes from ResourcesUtils rather than from a Context, which is why this
        // presenter is built without one.
        mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.updateDeptCard(deptCardInfoEntity);
    }

    @Override
    public void updateDeptCard(String admin_id, String admin_name, String dept_card_id, String once_money, String or_money, String or_time, List<DeptCardInfoEntity.TimeListBean> time_list) {
        mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.updateDeptCard(admin_id, admin_name, dept_card_id, once_money, or_money, or_time, time_list);
    }

    private class CardUpdateListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String s) {
            mView.dismissDialogLoading();
            mView.updateDeptCard();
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

    /**
     * 请求数据请求监听
     */
    private class CardInfoListener extends BaseLoadedListener<DeptCardInfoEntity> {

        @Override
        public void onSuccess(int eventTag, DeptCardInfoEntity deptCardInfoEntity) {
            // No dismissDialogLoading here, since requestDeptCardInfo never shows the dialog.
            mView.requestDeptCardInfo(deptCardInfoEntity);
        }

        @Override
        public void onFailure(String msg) {
            mView.showError(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            ToastUtils.show(error.getMsg());
        }
    }

}
