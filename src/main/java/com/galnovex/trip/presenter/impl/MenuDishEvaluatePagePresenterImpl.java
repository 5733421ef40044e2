/*
 * Presenter for the paged dish evaluation list. getMenuDishEvaluatePage stores showLoading as
 * isSwipeRefresh and then passes every argument unchanged to the interactor, which reports back
 * through an inner listener. When a page arrives, the stored flag is handed to the view with the
 * data. Errors only reach the matching view method, without the toasts that the member presenter
 * adds.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.FoodEvaluateBean;
import com.galnovex.trip.interactor.impl.MenuDishEvaluatePageInteractorImpl;
import com.galnovex.trip.presenter.IMenuDishEvaluatePagePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMenuDishEvaluatePageView;

/**
 * 菜品评价分页列表。The arguments go to the interactor in the order the caller gives them
 * (refresh flag, window id, menu id, dish id, page, page size).
 */
public class MenuDishEvaluatePagePresenterImpl implements IMenuDishEvaluatePagePresenter {

    private final Context mContext;
    private final IMenuDishEvaluatePageView mView;
    private final IMenuDishEvaluatePagePresenter mInteractor;
    /**
     * Overwritten by every request, so a reply that arrives after a newer request is paired with
     * the newer request's flag.
     */
    private boolean isSwipeRefresh;

    public MenuDishEvaluatePagePresenterImpl(Context context, IMenuDishEvaluatePageView view) {
        mContext = context;
        mView = view;
        mInteractor = new MenuDishEvaluatePageInteractorImpl(new DishEvaluatePageListener());
    }

    @Override
    public void getMenuDishEvaluatePage(boolean showLoading, String shopId, String menuId, String dishId, String pageNum, String pageSize) {
        // Saved before the asynchronous call so the listener can read it when the reply arrives.
        isSwipeRefresh = showLoading;
        // The page number and page size stay Strings and are passed through without parsing.
        mInteractor.getMenuDishEvaluatePage(showLoading, shopId, menuId, dishId, pageNum, pageSize);
    }

    private class DishEvaluatePageListener extends BaseLoadedListener<FoodEvaluateBean> {

        @Override
        public void onSuccess(int eventTag, FoodEvaluateBean data) {
            // eventTag is ignored, since this presenter makes only one kind of request.
            mView.requestMenuDishEvaluatePage(data, isSwipeRefresh);
        }

        @Override
        public void onFailure(String msg) {
            // Failures are forwarded to the view only; nothing is logged or toasted here.
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
        }
    }
}
