/*
 * Fetches the restaurant settings for one shop ID and passes the result or error to the view.
 * getRestaurantSetting hands the ID straight to an interactor built with the inner
 * RestaurantSettingLoadListener, and each of that listener's four callbacks forwards to a matching
 * view method. No loading indicator is shown or hidden here, and no state is kept between calls
 * apart from the view and the interactor.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.RestaurantSettingEntity;
import com.galnovex.trip.interactor.IRestaurantSettingInteractor;
import com.galnovex.trip.interactor.impl.RestaurantSettingInteractorImpl;
import com.galnovex.trip.presenter.IRestaurantSettingPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IRestaurantSettingView;

/**
 * @Description 餐厅设置
 */

public class RestaurantSettingPresenterImpl implements IRestaurantSettingPresenter {


    private IRestaurantSettingView iView;
    IRestaurantSettingInteractor interactor;


    public RestaurantSettingPresenterImpl(IRestaurantSettingView iView) {
        this.iView=iView;
        interactor=new RestaurantSettingInteractorImpl(new RestaurantSettingLoadListener());
    }

    @Override
    public void getRestaurantSetting(String shopID) {
        // Returns at once; the result comes later through RestaurantSettingLoadListener.
        interactor.getRestaurantSetting(shopID);
    }

    private class RestaurantSettingLoadListener extends BaseLoadedListener<RestaurantSettingEntity>{
        @Override
        public void onSuccess(int eventTag, RestaurantSettingEntity settingEntity) {
            iView.getRestaurantSetting(settingEntity);
        }

        @Override
        public void onFailure(String error) {
            iView.showError(error);
        }

        @Override
        public void onException(String exception) {
            iView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iView.showBusinessError(error);
        }
    }
}
