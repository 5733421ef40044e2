/*
 * Fetches the logged-in user's shipping addresses and hands them to a listener. The constructor
 * stores the listener. requestAddressList builds the request path from the current user's id and
 * issues a GET. Each outcome of the ReqCallBack is then forwarded to the matching listener method.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.presenter.IAddressListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class AddressListInteractorImpl implements IAddressListPresenter{

    private BaseLoadedListener mBaseLoadedListener;

    public AddressListInteractorImpl(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }



    @Override
    public void requestAddressList(int page, int size, boolean isLoad) {

        HashMap<String,String> map = new HashMap<String,String>();

        // getLoginUser() is dereferenced directly, so a null result would throw here before any
        // request is made.
        int userId= UserDbManager.getLoginUser().getUser_id();
        // The user id travels in the path, not in the parameter map; a user id of 42 gives
        // "order/ctnshippingaddress/V1/userId/42".
        RequestManager.getInstance().requestGetByAsync("order/ctnshippingaddress/V1/userId/"+ userId, map, new ReqCallBack<List<AddressEntity>>() {
            @Override
            public void onReqSuccess(List<AddressEntity> bean) {
                mBaseLoadedListener.onSuccess(1,bean);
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
