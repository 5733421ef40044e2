/*
 * Requests recommended dishes for a city code and passes the list to the view. No loading dialog
 * is involved, and requestHomeRecommendDishInfo calls the interactor directly. On success the
 * inner listener delivers the list to requestHomeRecommendDish, and it toasts failure and
 * exception messages. On a business error it both notifies the view and shows a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HomeRecommendDishEntity;
import com.galnovex.trip.interactor.impl.HomeRecommendDishInteractorImpl;
import com.galnovex.trip.presenter.IHomeRecommendDishPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IHomeRecommendDishView;

import java.util.List;

public class HomeRecommendDishPresenterImpl implements IHomeRecommendDishPresenter {

    private Context mContext;
    private IHomeRecommendDishView homeRecommentView;
    private HomeRecommendDishInteractorImpl homeRecommendDishInteractor;

    public HomeRecommendDishPresenterImpl(Context context,IHomeRecommendDishView homeRecommentView) {
        mContext = context;
        this.homeRecommentView = homeRecommentView;
        // The interactor is handed the inner listener here, so its responses reach
        // homeRecommentView.
        homeRecommendDishInteractor = new HomeRecommendDishInteractorImpl(new HomeRecommendDishListener());
    }

    @Override
    public void requestHomeRecommendDishInfo(String cityCode) {
        homeRecommendDishInteractor.requestHomeRecommendDishInfo(cityCode);
    }

    private class HomeRecommendDishListener extends BaseLoadedListener<List<HomeRecommendDishEntity>>{

        @Override
        public void onSuccess(int eventTag, List<HomeRecommendDishEntity> data) {
            homeRecommentView.requestHomeRecommendDish(data);
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            homeRecommentView.showBusinessError(error);
            // A null error falls back to a fixed text, but the view is still called with the
            // error, null or not.
            ToastUtils.show(error != null ? error.getMsg() : "网络连接失败！");
        }
    }
}
