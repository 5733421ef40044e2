/*
 * Requests permission information and passes the returned string to a view. The constructor binds
 * the interactor to the inner listener, so getLittleMarketPerssionPresenter only triggers the
 * call, and the result reaches the view later through onSuccess. Failure, exception and business
 * error all surface only as toasts built from the stored context.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.interactor.impl.ILittileMarketPerssionInteractorImpl;
import com.galnovex.trip.presenter.ILittleMarketPerssionPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ILittleMarketPerssionView;
import com.galnovex.trip.widgets.StickyHeaderListView.util.ToastUtil;

public class LittleMarketPermissionPresenterImpl implements ILittleMarketPerssionPresenter {
    private Context mContext;
    private ILittleMarketPerssionView iLittleMarketPerssionView;
    private ILittileMarketPerssionInteractorImpl littileMarketPerssionInteractor;

    /**
     * Desc: 构造器
     */
    public LittleMarketPermissionPresenterImpl(Context context, ILittleMarketPerssionView iLittleMarketPerssionView){
        this.mContext = context;
        this.iLittleMarketPerssionView = iLittleMarketPerssionView;
        // Created once per presenter; every request reuses this interactor and its listener.
        littileMarketPerssionInteractor = new ILittileMarketPerssionInteractorImpl(new AdressListener());
    }


    @Override
    public void getLittleMarketPerssionPresenter() {
        littileMarketPerssionInteractor.getLittleMarketPerssionPresenter();
    }

    private class AdressListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            // The string is handed over unchecked, so the view must cope with a null value.
            iLittleMarketPerssionView.getLittleMarketPerssion(data);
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
