/*
 * Submits a common request bean for payment and returns the resulting order-info string to the
 * payment view. submitData shows a loading dialog and forwards the bean to the interactor created
 * in the constructor with this class's listener. That listener dismisses the dialog on every
 * outcome, then calls the matching view method for success, failure, exception or business error.
 * No toasts are raised here, so how errors appear is up to the view.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.AliPayPlusInteratorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IAliPayView;

/**
 * 备注信息：支付宝支付业务处理接口实现类
 */
public class AliPayPlusPresenterImpl implements ICommonSubmitPresenter<CommonRequestBean> {
    private Context mContext;
    private IAliPayView mAliPayView;
    /**
     * Created once per presenter and tied to its AliPayListener, so every reply reaches
     * mAliPayView.
     */
    private AliPayPlusInteratorImpl mAliPayInteractor;

    public AliPayPlusPresenterImpl(Context context, IAliPayView aliPayView) {
        this.mContext = context;
        this.mAliPayView = aliPayView;
        mAliPayInteractor = new AliPayPlusInteratorImpl(new AliPayListener());
    }


    @Override
    public void submitData(CommonRequestBean param) {
        mAliPayView.showDialogLoading(mContext.getString(R.string.network_loading));
        mAliPayInteractor.submitData(param);
    }

    private class AliPayListener extends BaseLoadedListener<String> {
        @Override
        public void onSuccess(int eventTag, String aliPayBean) {
            mAliPayView.dismissDialogLoading();
            // The string is passed on untouched; the presenter does not parse it.
            mAliPayView.requestAliOrderInfo(aliPayBean);
        }

        @Override
        public void onFailure(String code) {
            mAliPayView.dismissDialogLoading();
            // The failure string is handed to showError as it is; how it is shown is left to the
            // view.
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
