/*
 * Backs the menu screen with three independent requests, each answered by its own listener handed
 * to the interactor at construction: loading the menu, listing unclaimed coupons and claiming
 * coupons. Menu results go to the view and menu failures become toasts. Failures of the other two
 * requests instead call dedicated view methods so the screen can react. Only claiming shows a
 * loading dialog, so only ClaimCouponListener dismisses one.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.entity.LittleMarketMenu;
import com.galnovex.trip.interactor.impl.LittleMarketMenuInteractorImpl;
import com.galnovex.trip.presenter.ILittleMarketMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILittleMarketMenuView;
import com.galnovex.trip.widgets.StickyHeaderListView.util.ToastUtil;

import java.util.List;

public class LittleMarketMenuPresenterImpl implements ILittleMarketMenuPresenter {
    private final Context mContext;
    private final ILittleMarketMenuView iView;
    private final LittleMarketMenuInteractorImpl interactor;


    public LittleMarketMenuPresenterImpl(Context context, ILittleMarketMenuView iLittleMarketMenuView) {
        this.mContext = context;
        iView = iLittleMarketMenuView;
        // Each listener is passed by position, so the order here decides which handler receives
        // which request's results.
        interactor = new LittleMarketMenuInteractorImpl(new LittleMarketMenuListener(), new MyLoadListener(), new ClaimCouponListener());

    }


    @Override
    public void getCouponNotGet() {
        interactor.getCouponNotGet();
    }

    @Override
    public void claimLittleMarketCoupons() {
        // An empty message shows the loading dialog without text.
        iView.showDialogLoading("");
        interactor.claimLittleMarketCoupons();
    }

    @Override
    public void requestLittleMarketMenu(String trandId, String order) {
        interactor.requestLittleMarketMenu(trandId, order);
    }

    /**
     * Desc: 领取优惠券回调
     */
    private class ClaimCouponListener extends BaseLoadedListener<Boolean>{

        @Override
        public void onSuccess(int eventTag, Boolean data) {
            // The Boolean value itself is ignored; any success counts as a completed claim.
            iView.dismissDialogLoading();
            iView.claimSucceed();
        }

        @Override
        public void onFailure(String msg) {
            iView.dismissDialogLoading();
            // All three failure kinds end the same way: close the dialog, then tell the view the
            // claim failed.
            iView.claimFailed();
        }

        @Override
        public void onException(String msg) {
            iView.dismissDialogLoading();
            iView.claimFailed();
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            iView.dismissDialogLoading();
            iView.claimFailed();
        }
    }

    /**
     * Desc: 未领取小菜场优惠券列表
     */
    private class MyLoadListener extends BaseLoadedListener<List<CouponUnclaimedEntity>> {

        @Override
        public void onSuccess(int eventTag, List<CouponUnclaimedEntity> data) {
            // A null list is ignored, so the view is neither updated nor told of a failure.
            if (data != null) {
                iView.showCouponUnclaimed(data);
            }
        }

        @Override
        public void onFailure(String msg) {
            // The failure message is discarded; the view only learns that the unclaimed list could
            // not be loaded.
            iView.showUnClaimedCouponFailed();
        }

        @Override
        public void onException(String msg) {
            iView.showUnClaimedCouponFailed();
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            iView.showUnClaimedCouponFailed();
        }
    }


    private class LittleMarketMenuListener extends BaseLoadedListener<List<LittleMarketMenu>> {

        @Override
        public void onSuccess(int eventTag, List<LittleMarketMenu> data) {
            // The list is passed on unchecked, null included.
            iView.requestLittleMarketMenu(data);
        }

        @Override
        public void onFailure(String msg) {
            ToastUtil.show(mContext, msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtil.show(mContext, msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            // The toast shows the server's message taken from the error bean.
            ToastUtil.show(mContext, errorBean.getMsg());
        }

    }
}
