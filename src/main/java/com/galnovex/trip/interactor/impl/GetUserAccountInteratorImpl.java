/*
 * Loads the account of the logged-in user and reports the UserAccountBean through a
 * BaseLoadedListener. The user id is read from UserDbManager each time the method is called.
 * Success goes to onSuccess with code 1 and business errors go to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.UserAccountBean;
import com.galnovex.trip.presenter.IGetUserAccountPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class GetUserAccountInteratorImpl implements IGetUserAccountPresenter {

    private BaseLoadedListener mBaseLoadedListener;
    public GetUserAccountInteratorImpl(BaseLoadedListener mBaseLoadedListener){
        this.mBaseLoadedListener=mBaseLoadedListener;
    }
    @Override
    public void getUserAccount() {
        HashMap<String,String>map=new HashMap<>();
        // getLoginUser must return a user here. Its id is read with no null check, so a missing
        // login throws NullPointerException before any request is made.
        RequestManager.getInstance().requestGetByAsync("account/ctncompanyuseraccount/getUserAccountByUserId/" + UserDbManager.getLoginUser().getUser_id(),map,new ReqCallBack<UserAccountBean>() {

            @Override
            public void onReqSuccess(UserAccountBean bean) {
                 mBaseLoadedListener.onSuccess(1,bean);
            }

            @Override
            public void onFailure(String result) {
                // A failure string is shown as a toast and the listener is not called, so callers
                // get no callback for this outcome.
                ToastUtils.show(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });

    }
}
