/*
 * Requests a page of a shop's windows and passes the result to the view. getShopWindowList stores
 * the swipe-refresh flag and passes the other filter and paging arguments to an interactor built
 * with the inner BillListListener. Every callback calls hideLoading on the view, and this class
 * never shows loading itself. Only success reaches the view with data. Exceptions and business
 * errors are shown as toasts, and a plain failure only hides loading.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.interactor.IGetShopWindowListInteractor;
import com.galnovex.trip.interactor.impl.ShopWindowListInteractorImpl;
import com.galnovex.trip.presenter.IGetShopWindowListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IShopWindowListView;

/**
 * 获取商户窗口列表
 */
public class ShopWindowListPresenterImpl implements IGetShopWindowListPresenter {

    private IShopWindowListView iShopWindowListView;
    private IGetShopWindowListInteractor mBillListInteractor;

    /**
     * A boxed Boolean, stored as passed, null included, and handed back to the view unchanged in
     * onSuccess. The latest call's value wins.
     */
    private Boolean isSwipeRefresh;

    public ShopWindowListPresenterImpl(IShopWindowListView iShopWindowListView) {
        this.iShopWindowListView = iShopWindowListView;
        mBillListInteractor = new ShopWindowListInteractorImpl(new BillListListener());
    }

    @Override
    public void getShopWindowList(String takeMealTime, String takeMealType, int order
            , String pageNum, String pageSize, String scope, String shopId, Boolean isSwipeRefresh) {
        this.isSwipeRefresh = isSwipeRefresh;
        // order is the only int argument. The other arguments are forwarded in the same order,
        // except isSwipeRefresh, which stays in this presenter.
        mBillListInteractor.getShopWindowList(takeMealTime, takeMealType, order, pageNum, pageSize, scope, shopId);
    }

    /**
     * business listener,when we receive the result from data model layer
     */
    private class BillListListener extends BaseLoadedListener<WindowDataEntity> {

        @Override
        public void onSuccess(int eventTag, WindowDataEntity billDataEntity) {
            iShopWindowListView.hideLoading();
            // Passes the stored flag along with the page, so the view receives both together.
            iShopWindowListView.getShopWindowList(billDataEntity, isSwipeRefresh);
        }

        @Override
        public void onFailure(String error) {
            iShopWindowListView.hideLoading();
        }

        @Override
        public void onException(String exception) {
            iShopWindowListView.hideLoading();
            ToastUtils.show(exception);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iShopWindowListView.hideLoading();
            ToastUtils.show(error.getMsg());
        }

    }

}
