/*
 * Changes a meal card's status and reports the result to the meal card view. updateMealCardState
 * opens a loading dialog and passes the card id and the new status to the interactor. The loading
 * text is read through ResourcesUtils, so no Context is needed. On success the returned string
 * goes to updateUserCardStatus. On failure, exception or business error the dialog is closed and
 * the message is shown as a toast, not routed to the view.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.impl.UpdataCardStatusInteractorImpl;
import com.galnovex.trip.presenter.IUpdataMealCardPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMealCardView;

public class UpdataCardStatusPresenterImpl implements IUpdataMealCardPresenter {
    private IMealCardView mealCardView;
    private UpdataCardStatusInteractorImpl mealCardListInteractor;

    public UpdataCardStatusPresenterImpl(IMealCardView mealCardView) {
        this.mealCardView = mealCardView;
        // The listener is created together with the interactor, so every reply to
        // updateMealCardState comes back through UpdataCardStatusListener.
        mealCardListInteractor = new UpdataCardStatusInteractorImpl(new UpdataCardStatusListener());
    }

    @Override
    public void updateMealCardState(String id, String status) {
        mealCardView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        mealCardListInteractor.updateMealCardState(id, status);
    }

    private class UpdataCardStatusListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String data) {
            mealCardView.dismissDialogLoading();
            mealCardView.updateUserCardStatus(data);
        }

        @Override
        public void onFailure(String msg) {
            mealCardView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mealCardView.dismissDialogLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mealCardView.dismissDialogLoading();
            // A null error bean falls back to a fixed message. This gives the toast text in every
            // case and avoids calling getMsg on null.
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
