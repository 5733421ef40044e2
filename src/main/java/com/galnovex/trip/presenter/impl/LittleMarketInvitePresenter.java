/*
 * Drives the invite screen. Four requests go through one interactor, and all of their results come
 * back to one shared listener, which tells them apart by event tag. Tag 1 carries a map with
 * newPerson and url, tag 2 a value shown as the activity rule, tag 3 a map whose reduceMoney
 * becomes an integer reward, and tag 4 a coupon list for the share dialog. Only getShareText opens
 * a loading dialog, yet every callback dismisses it.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HomeCouponEntity;
import com.galnovex.trip.interactor.impl.LittleMarketInviteInteractorImpl;
import com.galnovex.trip.presenter.ILittleMarketInvitePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILittleMarketInviteView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LittleMarketInvitePresenter implements ILittleMarketInvitePresenter {

    private ILittleMarketInviteView iView;
    private LittleMarketInviteInteractorImpl interactor;

    public LittleMarketInvitePresenter(ILittleMarketInviteView iView) {
        this.iView = iView;
        interactor = new LittleMarketInviteInteractorImpl(new LoadListener());
    }

    @Override
    public void checkOldUser() {
        interactor.checkOldUser();
    }

    @Override
    public void getInviteInfo() {
        interactor.getInviteInfo();
    }

    @Override
    public void getInviteReward() {
        interactor.getInviteReward();
    }

    @Override
    public void getShareText() {
        // This is the only request that opens a loading dialog; the listener later dismisses it on
        // every outcome.
        iView.showDialogLoading("正在获取优惠券信息");
        interactor.getShareText();
    }

    private class LoadListener extends BaseLoadedListener<Object> {

        @Override
        public void onSuccess(int eventTag, Object data) {
            iView.dismissDialogLoading();
            // Tags other than 1 to 4 only dismiss the dialog and reach no other view method.
            if (eventTag == 1) {
                // The unboxing cast needs newPerson to be present and a Boolean; a missing key
                // throws NullPointerException and another type throws ClassCastException.
                boolean newPerson = (boolean) ((Map) data).get("newPerson");
                String url = String.valueOf(((Map) data).get("url"));
                iView.getInviteStatus(newPerson, url);
            } else if (eventTag == 2) {
                String activityRule = String.valueOf(data);
                iView.showActivityRule(activityRule);
            } else if (eventTag == 3) {
                // The value goes through String.valueOf before parsing: an Integer 5 becomes "5"
                // and then 5, while a form such as "5.0" throws NumberFormatException.
                int rewardMoney = Integer.parseInt(String.valueOf(((Map) data).get("reduceMoney")));
                iView.showRewardMoney(rewardMoney);
            }else if (eventTag == 4){
                // Anything other than a List, null included, yields an empty list, so the share
                // dialog still opens.
                if (data instanceof List){
                    List<HomeCouponEntity> list = (List<HomeCouponEntity>)data;
                    iView.showShareDialog(list);
                }else {
                    iView.showShareDialog(new ArrayList<HomeCouponEntity>());
                }
            }
        }

        @Override
        public void onFailure(String msg) {
            iView.dismissDialogLoading();
        }

        @Override
        public void onException(String msg) {
            iView.dismissDialogLoading();
        }

        @Override
        public void onBusinessError(ErrorBean errorBean) {
            iView.dismissDialogLoading();
        }
    }
}
