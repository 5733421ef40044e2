/*
 * Requests the account flag of the logged-in user and passes the UserFlag result to a
 * BaseLoadedListener. getUserFlag reads the current login user from UserDbManager on every call,
 * stores it in a field and builds the path from its user id. The callback outcomes map to
 * onSuccess with code 1, to onException, or to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.UserFlag;
import com.galnovex.trip.presenter.IGetUserFlagPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class GetUserFlagInteractorImpl implements IGetUserFlagPresenter {
    private BaseLoadedListener mBaseLoadedListener;
    /**
     * Refreshed on each getUserFlag call, this holds null when no user was logged in at that time.
     */
    private NewUserEntity loginUser;
    public GetUserFlagInteractorImpl(BaseLoadedListener mBaseLoadedListener){
        this.mBaseLoadedListener=mBaseLoadedListener;
    }
    @Override
    public void getUserFlag() {
        JSONObject jsonObject = new JSONObject();
        loginUser = UserDbManager.getLoginUser();
        // With no login user the id segment is empty, so the path ends in
        // getUserAccountBySysUserId/ instead of, for user id 42, getUserAccountBySysUserId/42.
        RequestManager.getInstance().requestGetByAsync("account/ctncompanyuseraccount/getUserAccountBySysUserId/" +   (loginUser == null ? "" : loginUser.getUser_id()), jsonObject, new ReqCallBack<UserFlag>() {

            @Override
            public void onReqSuccess(UserFlag bean) {
                mBaseLoadedListener.onSuccess(1,bean);

            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean=new ErrorBean();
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
