/*
 * Requests a page of deal records for a department card using the user, card, deal type and paging
 * values given, and hands the result to a view. The loading dialog appears only when isShowLoading
 * is true. The listener dismisses it on every outcome and sends errors both to the view and to a
 * toast.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NewDealDetailEntity;
import com.galnovex.trip.interactor.IDealDetailInteractor;
import com.galnovex.trip.interactor.impl.DealDetailInteractorImpl;
import com.galnovex.trip.presenter.IDealDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IDealDetailView;

public class DealDetailPresenterImpl implements IDealDetailPresenter {
    private final IDealDetailInteractor mInteractor;
    private final IDealDetailView mView;

    public DealDetailPresenterImpl(IDealDetailView mView) {
        this.mView = mView;
        this.mInteractor = new DealDetailInteractorImpl(new DealDetailListener());
    }

    @Override
    public void requestDealDetail(String user_id, String dept_card_id, String deal_type, String page, String page_size, boolean isShowLoading) {
        // With false, no dialog opens, yet the listener still calls dismissDialogLoading on every
        // outcome.
        if (isShowLoading) {
            mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        }
        // page and page_size stay strings, so values such as "1" and "20" are forwarded as they
        // are, with no parsing or range check here.
        mInteractor.requestDealDetail(user_id, dept_card_id, deal_type, page, page_size);
    }

    private class DealDetailListener extends BaseLoadedListener<NewDealDetailEntity> {

        @Override
        public void onSuccess(int eventTag, NewDealDetailEntity newDealDetailEntity) {
            mView.dismissDialogLoading();
            // The whole entity is passed on, and the view is left to read the records from it.
            mView.requestDealDetail(newDealDetailEntity);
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
            ToastUtils.show(mError.getMsg());
        }
    }
}
