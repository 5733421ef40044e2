/*
 * Sends a department-card recharge request and relays the result to a recharge view. Calling
 * deptCardRecharge shows a loading dialog, then hands the bean to an interactor that is held under
 * the presenter interface type. That interactor answers through CardRechargeListener, which
 * dismisses the dialog on every outcome. The listener then passes the result string or the error
 * to the view, without a toast.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CardRechargeBean;
import com.galnovex.trip.interactor.impl.CardRechargeInteractorImpl;
import com.galnovex.trip.presenter.ICardRechargePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICardRechargeView;

public class CardRechargePresenterImpl implements ICardRechargePresenter<CardRechargeBean> {

    private Context mContext;
    private ICardRechargeView iCardRechargeView;
    /**
     * Holds the interactor, typed as the presenter interface, so the forwarded call has the same
     * signature as this class's own deptCardRecharge.
     */
    private ICardRechargePresenter iCardRechargePresenter;

    public CardRechargePresenterImpl(Context context, ICardRechargeView iCardRechargeView) {
        this.mContext = context;
        this.iCardRechargeView = iCardRechargeView;
        iCardRechargePresenter = new CardRechargeInteractorImpl(new CardRechargeListener());
    }

    @Override
    public void deptCardRecharge(CardRechargeBean cardRechargeBean) {
        iCardRechargeView.showDialogLoading(mContext.getString(R.string.network_loading));
        // Delegates to the interactor field, not to this presenter; calling this.deptCardRecharge
        // here would recurse.
        iCardRechargePresenter.deptCardRecharge(cardRechargeBean);
    }


    private class CardRechargeListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String s) {
            iCardRechargeView.dismissDialogLoading();
            iCardRechargeView.deptCardRecharge(s);
        }

        @Override
        public void onFailure(String msg) {
            iCardRechargeView.dismissDialogLoading();
            iCardRechargeView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iCardRechargeView.dismissDialogLoading();
            iCardRechargeView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean mError) {
            iCardRechargeView.dismissDialogLoading();
            iCardRechargeView.showBusinessError(mError);
        }
    }
}
