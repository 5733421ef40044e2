/*
 * Serves the pay-success screen by loading the coupons not yet claimed and by claiming coupons.
 * Both calls go to one interactor, which is built with two listeners: MyLoadListener for the
 * unclaimed-coupon list and ClaimCouponListener for the claim result. Each listener turns the
 * interactor's result into view calls. Every outcome of the list load ends in either showing the
 * list or showing the empty state, so this load never passes an error message to the view.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.interactor.impl.OrderPaySuccessInteractorImpl;
import com.galnovex.trip.presenter.IOrderPaySuccessPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IOrderPaySuccessView;

import java.util.List;

public class OrderPaySuccessPresenterImpl implements IOrderPaySuccessPresenter {

    private final IOrderPaySuccessView iView;
    private final OrderPaySuccessInteractorImpl interactor;

    public OrderPaySuccessPresenterImpl(IOrderPaySuccessView iView) {
        this.iView = iView;
        interactor = new OrderPaySuccessInteractorImpl(new MyLoadListener(), new ClaimCouponListener());
    }

    @Override
    public void getCouponNotGet() {
        interactor.getCouponNotGet();
    }

    @Override
    public void claimCoupons() {
        interactor.claimLittleMarketCoupons();
    }

    /**
     * Only a non-null list with at least one entry reaches showCouponUnclaimed, so a list of 3
     * coupons is shown. A null or empty list, and any failure, exception or business error, all
     * fall back to noCouponUnClaimed.
     */
    private class MyLoadListener extends BaseLoadedListener<List<CouponUnclaimedEntity>> {
        @Override
        public void onSuccess(int eventTag, List<CouponUnclaimedEntity> data) {
            if (null != data && data.size() > 0) {
                iView.showCouponUnclaimed(data);
            } else {//暂无优惠券可领取
                iView.noCouponUnClaimed();
            }
        }

        @Override
        public void onFailure(String msg) {
            iView.noCouponUnClaimed();//暂无优惠券可领取
        }

        @Override
        public void onException(String msg) {
            iView.noCouponUnClaimed();//暂无优惠券可领取
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iView.noCouponUnClaimed();//暂无优惠券可领取
        }
    }

    /**
     * Each outcome first dismisses the dialog loading and then reports either success or failure
     * to the view.
     */
    private class ClaimCouponListener extends BaseLoadedListener<Boolean> {

        @Override
        public void onSuccess(int eventTag, Boolean data) {
            iView.dismissDialogLoading();
            iView.claimSucceed();
        }

        @Override
        public void onFailure(String msg) {
            iView.dismissDialogLoading();
            iView.claimFailed();
        }

        @Override
        public void onException(String msg) {
            iView.dismissDialogLoading();
            iView.claimFailed();
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            iView.dismissDialogLoading();
            iView.claimFailed();
        }
    }
}
