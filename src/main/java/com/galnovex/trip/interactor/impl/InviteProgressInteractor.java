/*
 * Requests the invite progress of the logged-in user and delivers the InviteProgressEntity, or an
 * error, to a typed BaseLoadedListener. getInviteProgress reads the user from UserDbManager and
 * puts the paging values, the complete value and the user id into string parameters. It passes its
 * complete argument back as the success code, so the listener receives the same value the call was
 * made with.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.InviteProgressEntity;
import com.galnovex.trip.interactor.IInviteProgressInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class InviteProgressInteractor implements IInviteProgressInteractor {
    private final BaseLoadedListener<InviteProgressEntity> listener;

    public InviteProgressInteractor(BaseLoadedListener<InviteProgressEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void getInviteProgress(final int complete) {

        NewUserEntity userEntity = UserDbManager.getLoginUser();
        // getLoginUser must return a user. The id is read with no null check, so a missing login
        // throws NullPointerException before the request is made.
        final int userId = userEntity.getUser_id();
        HashMap<String,String> params = new HashMap<>();
        // page and current are fixed strings on every call; only complete and userId vary.
        params.put("page","100000");
        params.put("current","1");
        params.put("complete",String.valueOf(complete));
        params.put("userId", String.valueOf(userId));

        RequestManager.getInstance().requestGetByAsync("order/apphome/activity/V1/ctnuserinvite"
                , params, new ReqCallBack<InviteProgressEntity>() {
                    @Override
                    public void onReqSuccess(InviteProgressEntity result) {
                        listener.onSuccess(complete,result);
                    }
                    @Override
                    public void onFailure(String result) {
                        listener.onException(result);
                    }
                    @Override
                    public void onError(ErrorBean error) {
                        listener.onBusinessError(error);
                    }
                });

    }
}
