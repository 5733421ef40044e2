/*
 * Fetches a page of OrganizationOrderEntity by start and limit through
 * DeptOrderListInteractorImpl. The page goes to IOrderListView together with the refresh flag of
 * the call that asked for it, which is kept in a field between the request and the listener's
 * callback. Every outcome hides the view's loading first. Exceptions and plain failures both go to
 * showException, and business errors go to showBusinessError.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.interactor.IDeptOrderListInteractor;
import com.galnovex.trip.interactor.impl.DeptOrderListInteractorImpl;
import com.galnovex.trip.presenter.IDeptOrderListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderListView;

import java.util.List;

@SuppressWarnings("ALL")
public class DeptOrderListPresenterImpl implements IDeptOrderListPresenter {
    private final IOrderListView iView;
    private final IDeptOrderListInteractor interactor;
    /**
     * Set on each request and read in onSuccess. When requests overlap, the value from the latest
     * call is the one passed back.
     */
    private boolean isSwipeRefresh;

    public DeptOrderListPresenterImpl(IOrderListView loginView) {
        iView = loginView;
        interactor = new DeptOrderListInteractorImpl(new OrderListListener());
    }

    @Override
    public void requestDeptOrderList(String start, String limit, boolean isSwipeRefresh, boolean isFirst) {
        this.isSwipeRefresh = isSwipeRefresh;
        interactor.requestOrderList(start, limit);

    }

    private class OrderListListener extends BaseLoadedListener<List<OrganizationOrderEntity>> {
        @Override
        public void onSuccess(int eventTag, List<OrganizationOrderEntity> orderData) {
            iView.hideLoading();
            // The flag given to the view is the one stored by the request, not anything taken from
            // the response.
            iView.requestDeptOrderList(orderData, isSwipeRefresh);
        }

        @Override
        public void onFailure(String message) {
            // On a plain failure the loading is hidden and the message is passed to the view.
            iView.hideLoading();
            iView.showException(message);
        }

        @Override
        public void onException(String result) {
            iView.hideLoading();
            ErrorBean bean = new ErrorBean();
            bean.setMsg(result);
            iView.showException(result);
        }

        @Override
        public void onBusinessError(ErrorBean errBean) {
            iView.hideLoading();
            iView.showBusinessError(errBean);
        }
    }
}
