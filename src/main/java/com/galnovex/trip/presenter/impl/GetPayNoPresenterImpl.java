/*
 * Requests payment order info for a bill id and hands the OrderInfoBean to the view. Unlike its
 * sibling presenters, it neither shows nor dismisses a loading dialog. The inner listener maps
 * success, failure, exception and business error straight to four view methods.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.OrderInfoBean;
import com.galnovex.trip.interactor.impl.GetPayNoInteractorImpl;
import com.galnovex.trip.presenter.IGetPayNoPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IGetPayNoView;

public class GetPayNoPresenterImpl implements IGetPayNoPresenter {

    private IGetPayNoView getPayNoView;
    private GetPayNoInteractorImpl getPayNoInteractor;

    public GetPayNoPresenterImpl(IGetPayNoView getPayNoView) {
        this.getPayNoView = getPayNoView;
        getPayNoInteractor = new GetPayNoInteractorImpl(new AliPayListener());
    }

    @Override
    public void getPayNo(String billid) {
        // The bill id is passed on unchanged, and the result arrives later through AliPayListener.
        getPayNoInteractor.getPayNo(billid);
    }

    private class AliPayListener extends BaseLoadedListener<OrderInfoBean>{

        @Override
        public void onSuccess(int eventTag, OrderInfoBean data) {
            getPayNoView.getPayNo(data);
        }

        @Override
        public void onFailure(String msg) {
            getPayNoView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            getPayNoView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            getPayNoView.showBusinessError(error);
        }
    }
}
