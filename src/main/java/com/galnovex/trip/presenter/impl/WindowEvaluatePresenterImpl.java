/*
 * Connects an evaluation screen to its interactor: both public calls show a loading message and
 * forward their arguments, and two inner listeners receive the results. The window summary comes
 * back through BussinessListener and the paged dish evaluations through
 * WindowEvaluateDishListener. Each listener ends the loading state before it passes data or an
 * error to the view. The swipe-refresh flag is the only state carried from request to response.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.WindowDishEvaluateBean;
import com.galnovex.trip.entity.WindowEvaluateBean;
import com.galnovex.trip.interactor.impl.WindowEvaluateInteractorImpl;
import com.galnovex.trip.presenter.IWindowEvaluatePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IWindowEvaluateView;

public class WindowEvaluatePresenterImpl implements IWindowEvaluatePresenter {

    private Context mContext;
    private IWindowEvaluateView mBaseView;
    private CommonRequestBean commonRequestBean;
    private IWindowEvaluatePresenter mInteractor;
    /**
     * Written by getWindowDishEvaluate and read by WindowEvaluateDishListener, so the view can
     * tell a refresh result from another page; the summary request leaves it unchanged.
     */
    boolean isSwipeRefresh;


    public WindowEvaluatePresenterImpl(Context mContext, IWindowEvaluateView mBaseView) {
        this.mContext = mContext;
        this.mBaseView = mBaseView;
        // The interactor gets one listener per request type, so summary and dish responses arrive
        // through separate callbacks.
        this.mInteractor = new WindowEvaluateInteractorImpl(new BussinessListener(),new WindowEvaluateDishListener());
    }

    @Override
    public void getWindowEvaluate(String shopWindowId, String orderType) {
        mBaseView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        mInteractor.getWindowEvaluate(shopWindowId, orderType);
    }

    @Override
    public void getWindowDishEvaluate(boolean isSwipeRefresh,String shopWindowId,String orderType,String score,String pageNum,String pageSize) {
        mBaseView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
        // Saved before the request is sent so the flag is already in place when the dish response
        // is delivered; a later call overwrites it.
        this.isSwipeRefresh=isSwipeRefresh;
        mInteractor.getWindowDishEvaluate(isSwipeRefresh,shopWindowId, orderType,score,pageNum,pageSize);
    }


    /**
     * Every callback hides the loading message first, so it closes on success and on each kind of
     * error.
     */
    private class BussinessListener extends BaseLoadedListener<WindowEvaluateBean> {

        @Override
        public void onSuccess(int eventTag, WindowEvaluateBean response) {
            mBaseView.hideLoading();
            mBaseView.requestWindowEvaluate(response);
        }

        @Override
        public void onFailure(String message) {
            mBaseView.hideLoading();
            mBaseView.showError(message);
        }

        @Override
        public void onException(String message) {
            mBaseView.hideLoading();
            mBaseView.showException(message);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mBaseView.hideLoading();
            mBaseView.showBusinessError(errorBean);
        }
    }

    private class WindowEvaluateDishListener extends BaseLoadedListener<WindowDishEvaluateBean> {

        @Override
        public void onSuccess(int eventTag, WindowDishEvaluateBean response) {
            mBaseView.hideLoading();
            // Passes back the flag stored by the most recent getWindowDishEvaluate call.
            mBaseView.requestWindowDishEvaluate(response,isSwipeRefresh);
        }

        @Override
        public void onFailure(String message) {
            mBaseView.hideLoading();
            mBaseView.showError(message);
        }

        @Override
        public void onException(String message) {
            mBaseView.hideLoading();
            mBaseView.showException(message);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mBaseView.hideLoading();
            mBaseView.showBusinessError(errorBean);
        }
    }

}
