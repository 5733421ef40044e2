/*
 * Loads the user's meal cards while a dialog is shown, then gives the list to the view or toasts
 * the error. getMealCardList shows the dialog before asking the interactor. Each of the four
 * listener callbacks dismisses the dialog first, so no outcome leaves it open. Errors go to a
 * toast rather than to any view error method.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MealCard;
import com.galnovex.trip.interactor.impl.MealCardListInteractorImpl;
import com.galnovex.trip.presenter.IMealCardListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMealCardView;

import java.util.List;

public class MealCardListPresenterImpl implements IMealCardListPresenter {
    private final IMealCardView mealCardView;
    private final MealCardListInteractorImpl mealCardListInteractor;

    public MealCardListPresenterImpl(IMealCardView mealCardView) {
        this.mealCardView = mealCardView;
        mealCardListInteractor = new MealCardListInteractorImpl(new MealCardListListener());
    }

    @Override
    public void getMealCardList() {
        mealCardView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        mealCardListInteractor.getMealCardList();
    }

    private class MealCardListListener extends BaseLoadedListener<List<MealCard>> {
        @Override
        public void onSuccess(int eventTag, List<MealCard> data) {
            mealCardView.dismissDialogLoading();
            // The list goes to the view's getUserCardList unchanged, even when it is empty or
            // null.
            mealCardView.getUserCardList(data);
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
        public void onBusinessError(ErrorBean errorEntity) {
            mealCardView.dismissDialogLoading();
            // A null error has no message to read, so a fixed fallback text is toasted instead.
            ToastUtils.show(errorEntity == null ? "网络连接失败" : errorEntity.getMsg());
        }
    }
}
