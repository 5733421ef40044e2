/*
 * Loads one page of the user's order list, filtered by status and type, and passes it to the view
 * along with whether the load came from a swipe refresh. The swipe flag is saved in a field when
 * the request is made and read back in the success callback. Every callback hides loading before
 * it reports.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.interactor.IOrderListInteractor;
import com.galnovex.trip.interactor.impl.OrderListInteractorImpl;
import com.galnovex.trip.presenter.IOrderListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderListView;

public class OrderListPresenterImpl implements IOrderListPresenter {

    private IOrderListView mLoginView;
    private IOrderListInteractor mLoginInteractor;
    /**
     * Set by the most recent requestOrderList call; if two requests are in flight, a success for
     * the first reports the flag of the second.
     */
    private boolean isSwipeRefresh;

    public OrderListPresenterImpl(IOrderListView view) {
        this.mLoginView = view;
        mLoginInteractor = new OrderListInteractorImpl(new OrderListListener());
    }

    @Override
    public void requestOrderList(int status, String page_no, String page_size, String type_id,boolean isSwipeRefresh,boolean showDialog, String user_id) {
        this.isSwipeRefresh = isSwipeRefresh;
        // The interactor receives status, paging, type and user only; the showDialog argument is
        // not passed on.
        mLoginInteractor.requestOrderList(status, page_no, page_size, type_id, user_id);
    }


    private class OrderListListener extends BaseLoadedListener<PersonOrderDataEntity> {

        @Override
        public void onSuccess(int eventTag, PersonOrderDataEntity orderData) {
            //隐藏加载框
            mLoginView.hideLoading();
            mLoginView.requestOrderList(orderData,isSwipeRefresh);
        }

        @Override
        public void onFailure(String msg) {
            mLoginView.hideLoading();
            // Failures and exceptions both reach the view through showException with the raw
            // message.
            mLoginView.showException(msg);

        }


        @Override
        public void onException(String msg) {
            mLoginView.hideLoading();
            ErrorBean errorBean = new ErrorBean();
            errorBean.setMsg(msg);
            mLoginView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            mLoginView.hideLoading();
            mLoginView.showBusinessError(errorBean);
        }
    }
}
