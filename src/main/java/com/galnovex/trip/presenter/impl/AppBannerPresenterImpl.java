/*
 * Fetches the banner list for a shop-list view. getAppBanner delegates straight to a banner loader
 * that implements the same presenter interface and was built with this class's listener. The
 * listener hides the view's loading indicator on every outcome. Success passes the list on, a
 * failure stays silent, and an exception or business error is toasted.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.AppBannerBean;
import com.galnovex.trip.interactor.impl.GetAppBannerImpl;
import com.galnovex.trip.presenter.IGetAppBannerPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IShopListView;

import java.util.List;

public class AppBannerPresenterImpl implements IGetAppBannerPresenter {

    private IShopListView iShopListView;
    /**
     * The banner loader, stored under the presenter interface it implements.
     */
    private IGetAppBannerPresenter mBillListInteractor;

    public AppBannerPresenterImpl(IShopListView iShopListView) {
        this.iShopListView = iShopListView;
        mBillListInteractor = new GetAppBannerImpl(new BillListListener());
    }

    @Override
    public void getAppBanner() {
        // Nothing is shown at this point, yet each callback still calls hideLoading on the view.
        mBillListInteractor.getAppBanner();
    }

    private class BillListListener extends BaseLoadedListener<List<AppBannerBean>> {
        @Override
        public void onSuccess(int eventTag, List<AppBannerBean> billDataEntity) {
            iShopListView.hideLoading();
            iShopListView.getAppBanner(billDataEntity);
        }

        @Override
        public void onFailure(String code) {
            // A failure only hides the indicator; no message reaches the user.
            iShopListView.hideLoading();
        }

        @Override
        public void onException(String msg) {
            iShopListView.hideLoading();
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iShopListView.hideLoading();
            // The business error is shown through its message text.
            ToastUtils.show(error.getMsg());
        }
    }
}
