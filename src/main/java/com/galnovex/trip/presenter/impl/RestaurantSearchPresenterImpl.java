/*
 * Requests a page of restaurants for a search and passes the result or error to the view.
 * requestRestaurantList records the swipe-refresh flag, shows a loading dialog, and passes the
 * paging, search, meal-time, meal-type and shop-type arguments to an interactor. The interactor
 * reports back through the inner SearchListener. Every listener callback dismisses the dialog
 * before it calls the view, and the success path passes the stored flag to the view along with the
 * data.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShopListReqEntity;
import com.galnovex.trip.interactor.IRestaurantSearchInteractor;
import com.galnovex.trip.interactor.impl.RestaurantSearchInteractorImpl;
import com.galnovex.trip.presenter.IRestaurantSearchPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IRestaurantSearchView;

public class RestaurantSearchPresenterImpl implements IRestaurantSearchPresenter{

    private IRestaurantSearchView mRestaurantSearchView;
    private IRestaurantSearchInteractor mRestaurantSearchInteractor;

    /**
     * Set on each request and read back in onSuccess. With overlapping requests, the callback sees
     * the value from the latest call.
     */
    private boolean isSwipeRefresh;

    public RestaurantSearchPresenterImpl(IRestaurantSearchView mRestaurantSearchView) {
        this.mRestaurantSearchView = mRestaurantSearchView;
        mRestaurantSearchInteractor = new RestaurantSearchInteractorImpl(new SearchListener());
    }

    @Override
    public void requestRestaurantList(String pageSize, String pageNum, String search, String takeMealTime, String takeMealType, boolean isSwipeRefresh, String shopTypeCode) {
        this.isSwipeRefresh = isSwipeRefresh;
        // Takes the message from the application context, so this presenter needs no Context of
        // its own.
        mRestaurantSearchView.showDialogLoading(MyApplication.getContext().getString(R.string.common_loading_message));
        // isSwipeRefresh is not sent to the interactor. It stays in this presenter and is joined
        // with the result again in onSuccess.
        mRestaurantSearchInteractor.requestRestaurantList(pageSize,pageNum,search,takeMealTime,takeMealType,shopTypeCode);
    }



    /**
     * business listener,when we receive the result from data model layer
     */
    private class SearchListener extends BaseLoadedListener<ShopListReqEntity> {

        @Override
        public void onSuccess(int eventTag, ShopListReqEntity dataList) {
            mRestaurantSearchView.dismissDialogLoading();
            mRestaurantSearchView.dismissDialogLoading();
            mRestaurantSearchView.requestRestaurantList(dataList,isSwipeRefresh);
        }

        @Override
        public void onFailure(String error) {
            mRestaurantSearchView.dismissDialogLoading();
            mRestaurantSearchView.showError(error);
        }

        @Override
        public void onException(String exception) {
            mRestaurantSearchView.dismissDialogLoading();
            mRestaurantSearchView.showException(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mRestaurantSearchView.dismissDialogLoading();
            mRestaurantSearchView.showBusinessError(error);
        }

    }
}
