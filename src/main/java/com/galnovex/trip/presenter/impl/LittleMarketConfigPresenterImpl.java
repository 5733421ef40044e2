/*
 * Fetches a configuration bean by id and hands it to a view. The constructor wires the interactor
 * to the private listener, so requestLittleMarketConfig only starts the call and its result
 * arrives later in that listener. On success the bean goes straight to the view; every failure
 * kind is shown only as a toast built from the stored context.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.LittleMarketConfigBean;
import com.galnovex.trip.interactor.impl.LittleMarketConfignteractorImpl;
import com.galnovex.trip.presenter.ILittleMarketConfigPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILittleMarketConfigView;
import com.galnovex.trip.widgets.StickyHeaderListView.util.ToastUtil;

public class LittleMarketConfigPresenterImpl implements ILittleMarketConfigPresenter {
    private Context mContext;
    private ILittleMarketConfigView iLittleMarketConfigView;
    private LittleMarketConfignteractorImpl littleMarketConfignteractor;


    public LittleMarketConfigPresenterImpl(Context context, ILittleMarketConfigView iLittleMarketConfigView) {
        this.mContext = context;
        this.iLittleMarketConfigView = iLittleMarketConfigView;
        // The listener is an inner class, so it can reach this presenter's view and context when
        // the asynchronous result returns.
        littleMarketConfignteractor = new LittleMarketConfignteractorImpl(new LittleMarketConfig());

    }


    @Override
    public void requestLittleMarketConfig(String id) {
        littleMarketConfignteractor.requestLittleMarketConfig(id);
    }

    private class LittleMarketConfig extends BaseLoadedListener<LittleMarketConfigBean> {

        @Override
        public void onSuccess(int eventTag, LittleMarketConfigBean data) {
            // The bean is passed on unchecked, so the view must accept whatever the interactor
            // delivers, null included.
            iLittleMarketConfigView.getLittleMarketConfig(data);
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
            // A null error bean falls back to a fixed network-failure message, so the toast always
            // has text.
            ToastUtil.show(mContext, errorBean != null ? errorBean.getMsg() : "网路连接失败！");
        }

    }
}
