/*
 * Fetches the good and bad evaluation counts of one dish and hands them to a view.
 * getMenuDishEvaluate passes the shop, menu and dish ids to an interactor built in the
 * constructor. The interactor reports back through the inner listener, which sends the
 * EvaluateNumBean or each kind of error to the matching view method. No loading state is shown or
 * cleared here.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.EvaluateNumBean;
import com.galnovex.trip.interactor.impl.MenuDishEvaluateInteractorImpl;
import com.galnovex.trip.presenter.IMenuDishEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMenuDishEvaluateView;

/**
 * 菜品评价数量（好评/差评）
 */
public class MenuDishEvaluatePresenterImpl implements IMenuDishEvaluatePresenter {

    private final Context mContext;
    private final IMenuDishEvaluateView mView;
    private final IMenuDishEvaluatePresenter mInteractor;

    public MenuDishEvaluatePresenterImpl(Context context, IMenuDishEvaluateView view) {
        mContext = context;
        mView = view;
        // The listener is an inner class so its callbacks can reach mView, and it is handed over
        // before any request can be made.
        mInteractor = new MenuDishEvaluateInteractorImpl(new DishEvaluateListener());
    }

    @Override
    public void getMenuDishEvaluate(String shopId, String menuId, String dishId) {
        mInteractor.getMenuDishEvaluate(shopId, menuId, dishId);
    }

    private class DishEvaluateListener extends BaseLoadedListener<EvaluateNumBean> {

        @Override
        public void onSuccess(int eventTag, EvaluateNumBean data) {
            mView.requestMenuDishEvaluate(data);
        }

        @Override
        public void onFailure(String msg) {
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
