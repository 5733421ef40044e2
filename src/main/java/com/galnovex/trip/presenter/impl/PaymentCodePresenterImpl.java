/*
 * Drives a payment-code screen through one interactor that reports on three separate listeners:
 * payment codes, available pay types and payment state. Only getPayCode can show a loading dialog,
 * and only the pay-code listener dismisses it. Each listener sends failures to the matching view
 * method, showError, showException or showBusinessError. Every path except the pay-code business
 * error also shows a toast. On a pay-code success, the event tag chooses between one online code
 * and a list of offline codes.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;
import com.galnovex.trip.interactor.IPaymentCodeInteractor;
import com.galnovex.trip.interactor.impl.PaymentCodeInteractorImpl;
import com.galnovex.trip.presenter.IPaymentCodePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IPaymentCodeView;

import java.util.List;

public class PaymentCodePresenterImpl implements IPaymentCodePresenter{

    private final IPaymentCodeView mView;

    private final IPaymentCodeInteractor mInteractor;

    /**
     * In Java, the corresponding view layer instance of the presenter layer must be passed in the constructor of the presenter
     *
     * @param view
     */
    public PaymentCodePresenterImpl(IPaymentCodeView view) {
        mView = view;
        // The three listeners are passed by position as code, type and state, and the interactor's
        // constructor decides which result reaches which listener.
        mInteractor =new PaymentCodeInteractorImpl(new PayCodeListener(), new PayTypeListener(), new PayStateListener());
    }

    @Override
    public void getPayCode(String userId, String scope, int payType, int type, String dcuNum, boolean showLoading) {
        // With showLoading false no dialog is shown, but PayCodeListener still calls
        // dismissDialogLoading on every outcome, so the view's dismiss is called with nothing
        // open.
        if (showLoading) mView.showDialogLoading(ResourcesUtils.getString(R.string.common_loading_message));
        mInteractor.getPayCode(userId, scope, payType, type, dcuNum);
    }

    @Override
    public void getPayType() {
        // No loading dialog is shown for this request, and PayTypeListener never dismisses one.
        mInteractor.getPayType();
    }

    @Override
    public void checkPayState(String payId) {
        // State checks run without a dialog, so PayStateListener only forwards results and errors.
        mInteractor.checkPayState(payId);
    }

    private class PayStateListener extends BaseLoadedListener<PaymentResultEntity> {
        @Override
        public void onSuccess(int eventTag, PaymentResultEntity isSuccess) {
            // The whole result entity goes to the view, which decides success or failure from it.
            mView.checkPayState(isSuccess);
        }

        @Override
        public void onFailure(String msg) {
            mView.showError(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            ToastUtils.show(error.getMsg());
        }
    }

    private class PayTypeListener extends BaseLoadedListener<List<PayTypeEntity>> {
        @Override
        public void onSuccess(int eventTag, List<PayTypeEntity> bean) {
            mView.getPayType(bean);
        }

        @Override
        public void onFailure(String msg) {
            mView.showError(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            ToastUtils.show(error.getMsg());
        }
    }

    private class PayCodeListener extends BaseLoadedListener<List<PaymentQRCodeEntity>> {
        @Override
        public void onSuccess(int eventTag, List<PaymentQRCodeEntity> beans) {
            mView.dismissDialogLoading();
            // Tag 0 uses only the first element as the single online code, so the list must be
            // non-empty. Any other tag passes the whole list to the offline view. For example, tag
            // 0 with [a, b] shows a, while tag 1 with [a, b] shows both.
            if (eventTag == 0){
                mView.getPayCode(beans.get(0));
            }else {
                mView.getOffLinePayCode(beans);
            }
        }

        @Override
        public void onFailure(String msg) {
            mView.dismissDialogLoading();
            mView.showError(msg);
            ToastUtils.show( msg);
        }

        @Override
        public void onException(String msg) {
            mView.dismissDialogLoading();
            mView.showException(msg);
            ToastUtils.show( msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            // Unlike the other business-error paths, no toast is shown here, and the view alone
            // reports the error.
            mView.showBusinessError(error);
        }
    }
}
