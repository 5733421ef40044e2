/*
 * Shows a loading dialog, asks a GetMenuByDishTypeInteractorImpl for menu data, and routes the
 * outcome back to an IMenuListView. The interactor is created in the constructor with the inner
 * listener, so every response goes through MenuListListener. Each of the four callbacks dismisses
 * the dialog before doing anything else. It then either hands the list to the view or forwards the
 * failure text or ErrorBean to the matching view method.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MealByDateBean;
import com.galnovex.trip.interactor.impl.GetMenuByDishTypeInteractorImpl;
import com.galnovex.trip.presenter.IGetMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMenuListView;

import java.util.List;

/**
 * Loads a menu for shopId and windowId. Its listener expects a list of MealByDateBean and delivers it
 * through getMenuListByDishType.
 */
public class GetMenuByDishTypePresenterImpl implements IGetMenuPresenter {

    private final IMenuListView iMenuListView;
    /**
     * It is final and built once, so repeated getMenuList calls all report to the same listener.
     */
    private final GetMenuByDishTypeInteractorImpl getMenuInteractor;

    public GetMenuByDishTypePresenterImpl(IMenuListView iMenuListView) {
        this.iMenuListView = iMenuListView;
        getMenuInteractor = new GetMenuByDishTypeInteractorImpl(new MenuListListener());
    }

    /**
     * shopId and windowId are passed unchanged. The dialog shown here is closed by whichever listener
     * callback fires.
     */
    @Override
    public void getMenuList(String shopId, String windowId) {
        iMenuListView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        getMenuInteractor.getMenuList(shopId, windowId);
    }

    /**
     * Shares IMenuListView with GetMenuPresenterImpl, but answers through a different view method
     * and element type.
     */
    private class MenuListListener extends BaseLoadedListener<List<MealByDateBean>>{

        @Override
        public void onSuccess(int eventTag, List<MealByDateBean> data) {
            iMenuListView.dismissDialogLoading();
            iMenuListView.getMenuListByDishType(data);
        }

        @Override
        public void onFailure(String msg) {
            iMenuListView.dismissDialogLoading();
            // Failure text and exception text go to separate view methods, so the view decides how
            // each one is shown.
            iMenuListView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iMenuListView.dismissDialogLoading();
            iMenuListView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iMenuListView.dismissDialogLoading();
            iMenuListView.showBusinessError(error);
        }
    }
}
