/*
 * Pairs a view with a GetMenuInteractorImpl that is created once in the constructor around the
 * inner listener. A call shows the loading dialog and then starts the request. Whichever listener
 * callback fires closes that dialog before the view receives data or an error.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MealByWeekBean;
import com.galnovex.trip.interactor.impl.GetMenuInteractorImpl;
import com.galnovex.trip.presenter.IGetMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMenuListView;

import java.util.List;

/**
 * Loads the menu for shopId and windowId as a list of MealByWeekBean and delivers it through
 * getMenuList.
 */
public class GetMenuPresenterImpl implements IGetMenuPresenter{

    private IMenuListView iMenuListView;
    private GetMenuInteractorImpl getMenuInteractor;

    public GetMenuPresenterImpl(IMenuListView iMenuListView) {
        this.iMenuListView = iMenuListView;
        // The listener is an inner class, so it reaches iMenuListView through this presenter.
        getMenuInteractor = new GetMenuInteractorImpl(new MenuListListener());
    }
    /**
     * Both ids go to the interactor unchanged; nothing here checks them for null or empty.
     */
    @Override
    public void getMenuList(String shopId, String windowId) {
        iMenuListView.showDialogLoading(ResourcesUtils.getString(R.string.network_loading));
        getMenuInteractor.getMenuList(shopId, windowId);
    }

    private class MenuListListener extends BaseLoadedListener<List<MealByWeekBean>>{
        @Override
        public void onSuccess(int eventTag, List<MealByWeekBean> data) {
            iMenuListView.dismissDialogLoading();
            // This calls getMenuList on the view, not getMenuListByDishType, which the
            // by-dish-type presenter uses for a different element type.
            iMenuListView.getMenuList(data);
        }

        @Override
        public void onFailure(String msg) {
            iMenuListView.dismissDialogLoading();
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
