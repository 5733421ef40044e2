/*
 * Loads the menu list for a shop by posting the shop id asynchronously under the shared
 * Constants.SHOP_ID key. The parsed List<ShowMenuBean> is forwarded to the listener with code 1.
 * Failures reach onException as a message string, and server errors reach onBusinessError
 * unchanged.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ShowMenuBean;
import com.galnovex.trip.presenter.IShowMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.List;

public class ShowMenuInteractorImpl implements IShowMenuPresenter {

    /**
     * Raw-typed listener that all three callbacks use; it is set only in the constructor.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public ShowMenuInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void requestShowMenu(String shopId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.SHOP_ID, shopId);
        // The callback is typed as a list, so the listener receives the whole list as one object
        // in a single onSuccess call.
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/queryShowMenuList", jsonObject, new ReqCallBack<List<ShowMenuBean>>() {
            @Override
            public void onReqSuccess(List<ShowMenuBean> result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
