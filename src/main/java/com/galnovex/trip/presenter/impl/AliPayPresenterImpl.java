/*
 * Requests payment order info from an amount, an order name and a trade number, then returns the
 * reply string to the payment view. The request shows a loading dialog before the interactor makes
 * the call. The inner listener dismisses the dialog on each of its four outcomes and then forwards
 * the result to the matching view method. These are the same view callbacks the submit-based
 * payment presenter uses, so one view can serve either presenter.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.interactor.IAliPayInteractor;
import com.galnovex.trip.interactor.impl.AliPayInteractorImpl;
import com.galnovex.trip.presenter.IAliPayPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAliPayView;

/**
 * 备注信息：支付宝支付业务处理接口实现类
 */
public class AliPayPresenterImpl implements IAliPayPresenter {
    private Context mContext;
    private IAliPayView mAliPayView;
    /**
     * Held through its interface; the only call made on it here is requestAliOrderInfo.
     */
    private IAliPayInteractor mAliPayInteractor;

    public AliPayPresenterImpl(Context context, IAliPayView aliPayView) {
        this.mContext = context;
        this.mAliPayView = aliPayView;
        mAliPayInteractor = new AliPayInteractorImpl(new AliPayListener());
    }


    @Override
    public void requestAliOrderInfo(String amount, String order_name, String out_trade_no) {
        mAliPayView.showDialogLoading(mContext.getString(R.string.network_loading));
        // All three values are forwarded unchanged; the amount stays a string and is not formatted
        // or checked here.
        mAliPayInteractor.requestAliOrderInfo(amount, order_name, out_trade_no);
    }

    private class AliPayListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String aliPayBean) {
            mAliPayView.dismissDialogLoading();
            // The reply string reaches the view unparsed, under the view method of the same name.
            mAliPayView.requestAliOrderInfo(aliPayBean);
        }

        @Override
        public void onFailure(String code) {
            mAliPayView.dismissDialogLoading();
            mAliPayView.showError(code);
        }

        @Override
        public void onException(String msg) {
            mAliPayView.dismissDialogLoading();
            mAliPayView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mAliPayView.dismissDialogLoading();
            mAliPayView.showBusinessError(error);
        }
    }
}
